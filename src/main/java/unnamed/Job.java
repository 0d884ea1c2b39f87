/*
 * Abstract unit of work, with subclasses supplying run.
 */
package unnamed;

public abstract class Job {
        public abstract void run();
}

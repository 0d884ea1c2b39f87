/*
 * Task subclass that adds nothing and passes its callback to TaskBase.
 */
package unnamed;

public final class TaskRequestWrapper extends TaskBase {
    public TaskRequestWrapper(TaskCallback taskCallback) {
        super(taskCallback);
    }
}

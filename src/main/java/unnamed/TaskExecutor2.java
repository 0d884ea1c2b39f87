/*
 * Marker type that extends Executor without adding methods, so implementations supply only
 * execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor {
}

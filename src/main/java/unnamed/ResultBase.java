/*
 * Abstract serializable base exposing a value and whether it is complete.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultBase implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract Object getValue();

    public abstract boolean isComplete();
}

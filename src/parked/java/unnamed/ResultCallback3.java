/*
 * Callback with one method for a failure and one for a MetricsState result.
 */
package unnamed;

public abstract class ResultCallback3 {

    public abstract void onError(Throwable err);

    public abstract void onResult(MetricsState res);

}

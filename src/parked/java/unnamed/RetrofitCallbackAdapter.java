/*
 * Routes callbacks into one DeferredResult. A response completes it with the Response, a Throwable
 * completes it with a Failure wrapping that Throwable, and a Task exception completes it with
 * Boolean.FALSE.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import retrofit2.Response;

public final class RetrofitCallbackAdapter implements ResponseCallback, OnFailureListener {
    public final DeferredResult completer;

    public RetrofitCallbackAdapter(DeferredResult deferredResult) {
        this.completer = deferredResult;
    }

    @Override
    public void onFailure(Exception exc) {
        exc.getClass();
        exc.getMessage();
        DeferredResult deferredResult = this.completer;
        // Only a result that is still pending is completed with FALSE; once it has settled, the
        // exception is dropped.
        if (deferredResult.getState() instanceof PendingState) {
            deferredResult.complete(Boolean.FALSE);
        }
    }

    @Override
    public void onResponse(ReportTask reportTask, Response response) {
        response.getClass();
        this.completer.complete(response);
    }

    @Override
    public void onFailure(ReportTask reportTask, Throwable th) {
        Failure failure = new Failure(th);
        this.completer.complete(failure);
    }
}

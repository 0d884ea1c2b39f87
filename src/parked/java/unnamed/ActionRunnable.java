/*
 * Runs one deferred request against the RequestHandler held by the holder's ServiceBinding. It
 * unpacks the request id and RequestInfo from a Pair and passes them along with the callback. The
 * kind value picks the entry point: 0 calls handleRequest, and any other value calls
 * processRequest.
 */
package unnamed;

import android.util.Pair;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final ConfigTypeC holder;
    /**
     * The first element must be the Integer request id and the second the RequestInfo; other types
     * fail the casts in run.
     */
    public final Pair args;
    public final ResponseCallback callback;

    public ActionRunnable(ConfigTypeC pending, Pair args, ResponseCallback cb, int kind) {
        this.kind = kind;
        this.holder = pending;
        this.args = args;
        this.callback = cb;
    }

    @Override
    public final void run() {
        int k = this.kind;
        ResponseCallback cb = this.callback;
        Pair data = this.args;
        ConfigTypeC handler = this.holder;
        switch (k) {
            case 0:
                ((RequestHandler) ((ServiceBinding) handler.binding).handler).handleRequest((Integer) data.first, (RequestInfo) data.second, cb);
                return;
            default:
                RequestHandler handler2 = ((RequestHandler) ((ServiceBinding) handler.binding).handler);
                int requestId = ((Integer) data.first).intValue();
                RequestInfo requestInfo = (RequestInfo) data.second;
                // Calling getClass throws a NullPointerException when the request info is null, so
                // processRequest is never reached with a null request.
                requestInfo.getClass();
                handler2.processRequest(requestId, requestInfo, cb);
                return;
        }
    }
}

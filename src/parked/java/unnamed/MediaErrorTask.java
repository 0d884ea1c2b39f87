/*
 * Cast request task that passes the stored JSON request to a handler and turns the handler's
 * return code into a channel result.
 */
package unnamed;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

public final class MediaErrorTask extends CastRequestTask {
    public final JSONObject requestJson;
    public final MediaRequestHandler converter;

    public MediaErrorTask(MediaRequestHandler handler, JSONObject json, String requestTag) {
        super();
        this.requestJson = json;
        this.converter = handler;
    }

    @Override
    public final MediaChannelResult buildResult() {
        // optInt gives 0 when the request has no requestId.
        int requestId = this.requestJson.optInt("requestId");
        // Only a return of 2 gives a result with no error. Any other value gives an ERROR media
        // error that carries the request id and detail code 999.
        if (this.converter.handleMessage(this.requestJson) == 2) {
            return new MediaChannelResult(null);
        }
        return new MediaChannelResult(new MediaError("ERROR", requestId, 999, null, null));
    }
}

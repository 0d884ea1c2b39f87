/*
 * Turns an OkHttp upload response into one callback on the main thread: onSuccess with the URL
 * that ImApiHelper extracts from the body, or onError with the exception message or the HTTP code.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The IM file upload's answer (kind 29): the uploaded file's URL, or an error, on the main thread. */
public final class UploadResponseHandler implements Callback {
    public final int kind;
    public final StringCallback callback;

    public UploadResponseHandler(int kind, StringCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ImApiHelper.postToMain(() -> callback.onError(String.valueOf(e.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String url;
        try {
            ResponseBody body = response.body();
            // A missing body, or a body from which no data is extracted, leaves url null.
            url = body != null ? ImApiHelper.extractData(body.string()) : null;
        } catch (IOException e) {
            // The response is closed on both paths before any callback is posted.
            response.close();
            ImApiHelper.postToMain(() -> callback.onError(String.valueOf(e.getMessage())));
            return;
        }
        response.close();
        if (url == null) {
            // For example, a 500 answer without data reports "upload failed: 500".
            ImApiHelper.postToMain(() -> callback.onError("upload failed: " + response.code()));
        } else {
            ImApiHelper.postToMain(() -> callback.onSuccess(url));
        }
    }
}

// Stand-in for the RongCloud IM SDK (io.rong.message.ImageMessage): an image message ("RC:ImgMsg") encoded as {"imageUri": ...}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Only the remote image address goes through JSON and parcels. obtain ignores thumbUri, unlike the
 * SDK's ImageMessage, which keeps it as the thumbnail.
 */
@MessageTag(value = "RC:ImgMsg", flag = 3)
public class ImageMessage extends MediaMessageContent {
    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        return message;
    }

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            String uri = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("imageUri");
            if (!uri.isEmpty()) setMediaUrl(Uri.parse(uri));
        } catch (JSONException e) {
            setMediaUrl(null);
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("imageUri", getMediaUrl() == null ? "" : getMediaUrl().toString()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMediaUrl() == null ? null : getMediaUrl().toString());
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.view.TextureView;

import com.bw.anchor.call.VideoChatWaitActivity;
import com.bw.framework.net.CallBackWrapper;
import com.cLive.video.R;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Kind 1: the ring screen's camera saw a face. Once a day (pref db_key_save_screen_date holds the day of the last
 * one) the preview's frame is uploaded as the call's screenshot (api/upload/callScreenshot, part "file" + channelName).
 */
public final class FaceDetectRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FaceDetectRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoChatWaitActivity activity = (VideoChatWaitActivity) target;
        String key = ActivityTracker.getApp().getString(R.string.db_key_save_screen_date);
        if (activity.isFinishing() || DurationFormatter.currentDate().equals(SharedPrefsHelper.get("", key))) return;
        Bitmap frame = ((TextureView) activity.getBinding().titleBar).getBitmap();
        if (frame == null) return;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        SharedPrefsHelper.put(DurationFormatter.currentDate(), key);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "screenshot.jpg",
                RequestBody.create(jpeg.toByteArray(), MediaType.parse("image/jpeg")));
        LoggerHolder.logger.create(AnchorApi.class).uploadCallScreenshot(part, activity.channelName).enqueue(new CallBackWrapper(new ResultCallback(14)));
    }
}

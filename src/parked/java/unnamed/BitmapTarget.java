/*
 * Image-load target that keeps the loaded bitmap and sends itself to a Handler as message 1.
 * Clearing the load drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class BitmapTarget extends ImageTarget {

    public final Handler handler;
    public final int index;
    public final long delayMillis;
    public Bitmap bitmap;

    public BitmapTarget(Handler handler, int index, long delayMillis) {
        this.handler = handler;
        this.index = index;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onResourceReady(Object resource, ImageTransition transition) {
        bitmap = (Bitmap) resource;
        Message message = handler.obtainMessage(1, this);
        // sendMessageAtTime expects an absolute uptimeMillis time, so delayMillis acts as a due
        // time, not an interval.
        handler.sendMessageAtTime(message, delayMillis);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        bitmap = null;
    }
}

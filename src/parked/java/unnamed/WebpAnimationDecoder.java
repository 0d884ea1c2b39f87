/*
 * Turns an animated WebP into one full-canvas bitmap per frame, compositing partial frames by
 * their blend and dispose flags. Bitmaps come from a pool, and an LRU cache holds composed copies
 * keyed by frame index, so later frames can start from them. advanceFrame moves the index and
 * getNextFrame composes the frame at that index. The index starts at -1, so advanceFrame must run
 * before the first getNextFrame, or -1 reaches frameInfos. After recycle, the image is null and no
 * other method can be used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;

import com.bumptech.glide.integration.webp.WebpFrame;
import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class WebpAnimationDecoder implements FrameDecoder {
    public WebpImage webpImage;
    public ByteBuffer frameBuffer;
    /**
     * A power of two, at least 1, after construction. Every frame dimension and offset is divided
     * by it.
     */
    public final int sampleSize;
    public final int[] frameDurations;
    public final FrameInfo[] frameInfos;
    /**
     * Holds composed full-canvas copies, keyed by frame index.
     */
    public final FrameBitmapCache frameCache;

    /**
     * A transparent fill in SRC mode, so drawing with it clears pixels instead of blending over
     * them.
     */
    public final Paint paint;
    public final FrameCacheStrategy decodeOptions;
    public final int canvasWidth;
    public final int canvasHeight;
    public final SdkScheduler bitmapPool;
    public int currentIndex = -1;
    public final Bitmap.Config pixelConfig = Bitmap.Config.ARGB_8888;


    public WebpAnimationDecoder(SdkScheduler provider, WebpImage image, ByteBuffer frameBuffer, int sampleSize, FrameCacheStrategy decodeOptions) {
        bitmapPool = provider;
        webpImage = image;

        frameDurations = webpImage.getFrameDurations();
        frameInfos = new FrameInfo[webpImage.getFrameCount()];
        for (int i = 0; i < webpImage.getFrameCount(); i++) {
            frameInfos[i] = webpImage.getFrameInfo(i);
            if (Log.isLoggable("WebpDecoder", Log.DEBUG)) {
                frameInfos[i].toString();
            }
        }

        this.decodeOptions = decodeOptions;
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // Cache mode 4 keeps one entry per frame. Every other mode keeps Math.max(5, 0), which is
        // 5.
        int size = decodeOptions.cacheMode == 4
                ? image.getFrameCount()
                : Math.max(5, 0);
        frameCache = new FrameBitmapCache(this, size);
        new ArrayList();

        // A sample size of zero or below is logged and then rejected by throw null.
        if (sampleSize <= 0) {
            Logger2.error(Texts.joinInt(sampleSize, "Sample size must be >=0, not: "));
            throw null;
        }
        // Rounds down to a power of two: 6 becomes 4, and 8 stays 8.
        int highestOneBit = Integer.highestOneBit(sampleSize);
        this.frameBuffer = frameBuffer.asReadOnlyBuffer();
        ((Buffer) this.frameBuffer).position(0);
        this.sampleSize = highestOneBit;

        // Integer division: a 500x300 image with sample size 4 gives a 125x75 canvas.
        this.canvasWidth = webpImage.getWidth() / this.sampleSize;
        this.canvasHeight = webpImage.getHeight() / this.sampleSize;

    }


    @Override
    public final Bitmap getNextFrame() {
        int previousIndex = currentIndex;
        final int canvasWidth = this.canvasWidth;
        final int canvasHeight = this.canvasHeight;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        SdkScheduler provider = bitmapPool;
        Bitmap result = ((BitmapPool) provider.pool).get(canvasWidth, canvasHeight, config);
        result.eraseColor(Color.TRANSPARENT);
        // DENSITY_DEVICE_STABLE exists only from API 24, so older devices keep the bitmap's
        // default density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result.setDensity(DisplayMetrics.DENSITY_DEVICE_STABLE);
        }
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);

        // Cache mode 1 skips this shortcut. Otherwise, a cached composite of the frame is drawn
        // and returned at once.
        int m = this.decodeOptions.cacheMode;
        LruCache cache = this.frameCache;
        Bitmap previous;
        if (m != 1) {
            previous = (Bitmap) cache.get(previousIndex);
            if (previous != null) {
                previous.setDensity(canvas.getDensity());
                canvas.drawBitmap(previous, 0, 0, null);
                return result;
            }
        }

        // Walk back to a cached bitmap, a fully disposed frame or a key frame to start compositing from.
        int start;
        if (!this.isKeyFrame(previousIndex)) {
            start = 0;
            FrameInfo frameInfo;
            int i = previousIndex - 1;
            while (true) {
                // Running past frame 0 leaves start at 0, so the whole animation up to this frame
                // is replayed.
                if (i < 0) {
                    break;
                }
                frameInfo = frameInfos[i];
                // A full-canvas frame disposed to background leaves a blank canvas, so compositing
                // starts at the frame after it.
                if (frameInfo.disposeToBackground && this.isFullFrame(frameInfo)) {
                    start = i + 1;
                    break;
                } else {
                    previous = (Bitmap) cache.get(i);
                    // The cache stores frames before their disposal, so after drawing one, its
                    // area is cleared here if it disposes to background.
                    if (previous != null && !previous.isRecycled()) {
                        previous.setDensity(canvas.getDensity());
                        canvas.drawBitmap(previous, 0.0f, 0.0f, null);
                        if (frameInfo.disposeToBackground) {
                            this.fillFrameRect(canvas, frameInfo);
                        }

                        start = i + 1;
                        break;
                    }

                    // A key frame needs nothing underneath it, so replay starts at that frame
                    // itself.
                    if (this.isKeyFrame(i)) {
                        start = i;
                        break;
                    }
                }

                --i;
            }
        } else {
            start = previousIndex;
        }

        // Replays each earlier frame: it clears the area first when the frame does not blend,
        // renders the frame, then clears the area again if it disposes to background.
        for (int i = start; i < previousIndex; ++i) {
            FrameInfo frameInfo = frameInfos[i];
            if (!frameInfo.blendPrevious) {
                fillFrameRect(canvas, frameInfo);
            }

            renderFrame(i, canvas);
            if (frameInfo.disposeToBackground) {
                fillFrameRect(canvas, frameInfo);
            }
        }

        // The requested frame gets no disposal here; that is applied only when a later frame is
        // composed on top of it.
        FrameInfo frameInfo = frameInfos[previousIndex];
        if (!frameInfo.blendPrevious) {
            fillFrameRect(canvas, frameInfo);
        }

        renderFrame(previousIndex, canvas);
        // The cache receives a separate copy, not the returned bitmap, so drawing later on the
        // result does not change the cached frame.
        cache.remove(previousIndex);

        int width = result.getWidth();
        int height = result.getHeight();
        Bitmap.Config copyConfig = result.getConfig();
        Bitmap copy = ((BitmapPool) provider.pool).get(width, height, copyConfig);
        copy.eraseColor(Color.TRANSPARENT);
        copy.setDensity(result.getDensity());
        Canvas copyCanvas = new Canvas(copy);
        copyCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC);
        copyCanvas.drawBitmap(result, 0.0F, 0.0F, null);
        cache.put(previousIndex, copy);
        return result;
    }

    public final void advanceFrame() {
        // Wraps around: with 3 frames the index goes -1, 0, 1, 2, 0.
        this.currentIndex = (this.currentIndex + 1) % webpImage.getFrameCount();
    }

    public final void recycle() {
        webpImage.dispose();
        webpImage = null;
        frameCache.evictAll();
        frameBuffer = null;
    }

    public final void fillFrameRect(Canvas canvas, FrameInfo frameInfo) {
        // Integer division happens before conversion to float, so offset 10 with sample size 4
        // gives 2.0, not 2.5.
        float left = frameInfo.offsetX / this.sampleSize;
        float top = frameInfo.offsetY / this.sampleSize;
        float right = (frameInfo.offsetX + frameInfo.width) / this.sampleSize;
        float bottom = (frameInfo.offsetY + frameInfo.height) / this.sampleSize;
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public final boolean isFullFrame(FrameInfo frameInfo) {
        // Compares unscaled frame bounds with the unscaled image size.
        return frameInfo.offsetX == 0
                && frameInfo.offsetY == 0
                && frameInfo.width == webpImage.getWidth()
                && frameInfo.height == webpImage.getHeight();
    }

    /**
     * A frame is a key frame if it is frame 0, if it covers the whole canvas without blending, or
     * if the frame before it covered the whole canvas and disposes to background.
     */
    public final boolean isKeyFrame(int frameNumber) {
        boolean keyFrame = true;
        if (frameNumber == 0) {
            return keyFrame;
        } else {
            FrameInfo frameInfo = frameInfos[frameNumber];
            FrameInfo prevFrameInfo = frameInfos[frameNumber - 1];
            if (!frameInfo.blendPrevious && isFullFrame(frameInfo)) {
                return keyFrame;
            } else {
                return prevFrameInfo.disposeToBackground && isFullFrame(prevFrameInfo);
            }
        }
    }


    public final void renderFrame(int frameIndex, Canvas canvas) {
        SdkScheduler provider = bitmapPool;
        FrameInfo frameInfo = frameInfos[frameIndex];
        int width = frameInfo.width / sampleSize;
        int height = frameInfo.height / sampleSize;
        int left = frameInfo.offsetX / sampleSize;
        int top = frameInfo.offsetY / sampleSize;
        // Frames smaller than the sample size scale to zero and are skipped; for example, width 3
        // with sample size 4 gives 0.
        if (width == 0 || height == 0) {
            return;
        }

        WebpFrame frame = webpImage.getFrame(frameIndex);
        try {
            Bitmap.Config pixelConfig = this.pixelConfig;
            // A temporary frame-sized bitmap comes from the pool and is handed back after it is
            // drawn onto the canvas.
            Bitmap target = ((BitmapPool) provider.pool).get(width, height, pixelConfig);
            target.eraseColor(0);
            target.setDensity(canvas.getDensity());
            frame.renderFrame(width, height, target);
            canvas.drawBitmap(target, left, top, null);
            ((BitmapPool) provider.pool).put(target);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // These exceptions leave the frame out of the composite, and the finally block still
            // disposes the native frame.
            return;
        } finally {
            frame.dispose();
        }

    }

}

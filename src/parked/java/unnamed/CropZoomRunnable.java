/*
 * Animates a crop view's zoom over 200 ms from startZoom toward startZoom + deltaZoom around a
 * fixed focus point. Each run applies the eased step and posts itself on the view again until the
 * time is up, then asks the view to wrap the image to the crop bounds. The view is held only
 * weakly, so the animation stops without error once the view has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CropZoomRunnable implements Runnable {
    public final float deltaZoom;
    public final float focusX;
    public final float focusY;
    public final long startTime;
    public final float startZoom;

    public final WeakReference<CropView> viewRef;

    public final long duration = 200;

    public CropZoomRunnable(CropView cropView, float f, float f2, float f3, float f4) {
        this.viewRef = new WeakReference<>(cropView);
        this.startTime = System.currentTimeMillis();
        this.startZoom = f;
        this.deltaZoom = f2;
        this.focusX = f3;
        this.focusY = f4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropView cropView = this.viewRef.get();
        if (cropView == null) {
            return;
        }
        float elapsed = System.currentTimeMillis() - this.startTime;
        // Clamping means a late frame uses exactly the full duration, so the ease reaches its end
        // value.
        float clampedElapsed = Math.min(this.duration, elapsed);
        long j = this.duration;
        float zoomDelta = Easing.ease(clampedElapsed, this.deltaZoom, (float) j);
        // When elapsed reaches 200 the final step is setImageToWrapCropBounds instead of another
        // zoom, and the runnable is not posted again.
        if (clampedElapsed < j) {
            cropView.zoomAround(this.startZoom + zoomDelta, this.focusX, this.focusY);
            cropView.post(this);
        } else {
            cropView.setImageToWrapCropBounds(true);
        }
    }
}

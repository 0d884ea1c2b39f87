package unnamed;

import com.ralsario.im.ui.widget.ZoomImageView;

/** Kind 20: fits a ZoomImageView's new picture once the view has its size. */
public final class FitImageRunnable implements Runnable {
    public final int kind;
    public final ZoomImageView view;

    public FitImageRunnable(int kind, ZoomImageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        ZoomImageView.fitAfterDrawableSet(view);
    }
}

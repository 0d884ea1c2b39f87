package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;

    public LayoutChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View decorView = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = decorView.getRootView().getHeight();
        int keyboardHeight = screenHeight - frame.bottom;
        activity.onLayoutChanged(keyboardHeight, keyboardHeight > screenHeight / 4);
    }
}

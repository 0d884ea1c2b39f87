package unnamed;

import android.app.Activity;

/** A title bar's back button: its screen closes. */
public final class TitleBackListener implements OnTitleBarClickListener {
    private final Activity activity;

    public TitleBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finishActivity() {
        activity.finish();
    }
}

package unnamed;

import android.app.Activity;

/** The screen behind a photo grid (ReportCallAdapter.provider): VerificationPhotoClickListener acts on its selections. */
public final class PhotoProvider {
    public final Activity activity;

    public PhotoProvider(Activity activity) {
        this.activity = activity;
    }
}

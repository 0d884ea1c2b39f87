/*
 * Handles asynchronous results for the video edit screen, with mode choosing what the value means.
 * Mode 0 takes a string for the cover image, stores it in n and shows it rounded in the cover
 * view. Mode 1 takes a string stored in r, shows the video icon and enables the submit button. Any
 * other mode takes an Integer result and, unless it equals the failure value, returns the edit
 * type to the caller and finishes the activity. Every branch calls activity.j() first and returns
 * Unit.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bw.anchor.mine.edit.EditVideoActivity;
import com.cLive.video.R;

public final class EditVideoCallback implements Function1 {
    public final int mode;
    public final EditVideoActivity activity;

    public EditVideoCallback(EditVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        UnitValue unitValue = UnitValue.UNIT;
        EditVideoActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String str = (String) value;
                int code = EditVideoActivity.B;
                activity.j();
                // A null or empty string leaves n and the cover view unchanged.
                if (!TextUtils.isEmpty(str)) {
                    activity.n = str;
                    // Corners are rounded with 12 dp converted to pixels. The image request then
                    // applies a centre crop followed by the same rounding, and it also carries the
                    // icon_default_girl_img drawable.
                    RequestOptionsBase options = new RequestOptions().transform(new RoundedCornersTransform((int) ViewUtils2.dpToPx(12.0f)), true);
                    RequestOptionsBase roundedOptions = (RequestOptions) options;
                    GlideRequestBuilder c3 = ((GlideRequestBuilder) com.bumptech.glide.a.b(activity).e(activity).i(activity.n).m(R.drawable.icon_default_girl_img))
                            .apply(roundedOptions.transforms(new CenterCropTransform(), new RoundedCornersTransform((int) ViewUtils2.dpToPx(12.0f))));
                    VideoEditBinding videoEditBinding = activity.v;
                    // The view binding must be set before this callback fires; otherwise
                    // throwUninitializedProperty throws, naming "binding".
                    if (videoEditBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    c3.into((AppCompatImageView) videoEditBinding.coverImage);
                    // j() runs a second time only when a video string has already been stored in
                    // r.
                    if (!TextUtils.isEmpty(activity.r)) {
                        activity.j();
                    }
                }
                return unitValue;
            }
            case 1: {
                String str = (String) value;
                int code = EditVideoActivity.B;
                activity.j();
                if (!TextUtils.isEmpty(str)) {
                    activity.r = str;
                    // The same binding check guards both view updates; setVisibility(0) is
                    // View.VISIBLE.
                    VideoEditBinding videoEditBinding = activity.v;
                    if (videoEditBinding == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((AppCompatImageView) videoEditBinding.videoIcon).setVisibility(0);
                    VideoEditBinding videoEditBinding2 = activity.v;
                    if (videoEditBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((TextView) videoEditBinding2.submitButton).setEnabled(true);
                }
                return unitValue;
            }
            default: {
                Integer result = (Integer) value;
                int code = EditVideoActivity.B;
                activity.j();
                // A null result is handled like success, because only a value equal to Edit_FAIL's
                // value skips finishing.
                int failValue = EditType.Edit_FAIL.getValue();
                if (result == null || result.intValue() != failValue) {
                    // The EditTypeKey extra carries Edit_VIDEO's value back, and result code -1 is
                    // Activity.RESULT_OK.
                    activity.getIntent().putExtra("EditTypeKey", EditType.Edit_VIDEO.getValue());
                    activity.setResult(-1, activity.getIntent());
                    activity.finish();
                }
                return unitValue;
            }
        }
    }
}

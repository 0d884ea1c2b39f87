/*
 * Turns clicks on the profile-editing screen into actions chosen by a fixed action id, so one
 * class serves many views. Id 0 builds a p43 picker with Calendar bounds and stores the resulting
 * controller on the activity. Ids 2 and 3 later act on that stored controller and do nothing when
 * none has been built. The remaining ids each start an edit screen through the activity's launcher
 * field.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.mine.edit.EditBioActivity;
import com.bw.anchor.mine.edit.EditGalleryActivity;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.edit.EditPhotoActivity;
import com.bw.anchor.mine.edit.EditVideoActivity;
import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.mine.loaction.LocationActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import java.util.Calendar;

public final class EditProfileClickListener implements View.OnClickListener {
    public final EditAnchorProfileActivity activity;
    /**
     * Selects the branch in onClick; any value outside 0 to 8, negative values included, takes the
     * gallery branch.
     */
    public final int actionId;

    public EditProfileClickListener(EditAnchorProfileActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(actionId) {
            case 0: {
                int i = EditAnchorProfileActivity.state;
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                // Calendar.set counts months from zero, so month 0 and day 1 mean January 1. For a
                // current year Y the three bounds become Y−24, Y−100 and Y−20, and hour, minute
                // and second keep their current values because set(year, month, day) leaves them
                // unchanged.
                startDate.set(selectedDate.get(Calendar.YEAR) - 24, 0, 1);
                Calendar startDate1 = Calendar.getInstance();
                startDate1.set(selectedDate.get(Calendar.YEAR) - 100, 0, 1);
                Calendar endDate1 = Calendar.getInstance();
                endDate1.set(selectedDate.get(Calendar.YEAR) - 20, 0, 1);

                // The builder receives its own AnchorEditCallbacks instance, and a second instance
                // is assigned to options.c below; both wrap the same activity.
                p43 builder
                        = new p43(activity, new AnchorEditCallbacks(activity));
                // The builder's b field is cast to ch4 and changed in place, and every setting
                // below is written before builder.a() is called.
                ch4 options = (ch4) builder.b;
                // Two colors are parsed from ARGB hex strings; parseColor throws
                // IllegalArgumentException on a malformed string.
                options.t = Color.parseColor("#FF7B61FF");
                options.s = Color.parseColor("#FF999999");
                options.x = 3;
                options.u = 2.0f;
                options.f = startDate;
                options.g = startDate1;
                options.h = endDate1;
                AnchorEditCallbacks callbacks = new AnchorEditCallbacks(activity);
                options.o = R.layout.pickerview_custom_time;
                options.c = callbacks;
                options.r = 20;
                options.y = true;
                // Six flags, with the first three set and the last three cleared, are assigned to
                // options.e.
                boolean[] objects = new boolean[6];
                objects[0] = true;
                objects[1] = true;
                objects[2] = true;
                objects[3] = false;
                objects[4] = false;
                objects[5] = false;
                options.e = objects;
                options.i = "";
                options.j = "";
                options.k = "";
                options.l = "";
                options.m = "";
                options.n = "";
                // The new controller replaces any earlier one held by the activity, which this
                // code does not touch, and h() is then called on it.
                activity.pickerController = builder.a();
                activity.pickerController.h();
                break;
            }
            case 1: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, EditBioActivity.class);
                activity.launcher.launch(intent);
                break;
            }
            case 2: {
                za4 pickerController = activity.pickerController;
                // The field is read again and null-checked before each call, so a click before any
                // picker exists is a no-op; case 2 calls e() and then a(), while case 3 calls only
                // a().
                if(pickerController != null) {
                    pickerController.e();
                }
                pickerController = activity.pickerController;
                if(pickerController != null) {
                    pickerController.a();
                }
                break;
            }
            case 3: {
                za4 pickerController = activity.pickerController;
                if(pickerController != null) {
                    pickerController.a();
                }
                break;
            }
            case 4: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, EditPhotoActivity.class);
                activity.launcher.launch(intent);
                break;
            }
            case 5: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, EditNickNameActivity.class);
                activity.launcher.launch(intent);
                break;
            }
            case 6: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, EditVideoActivity.class);
                activity.launcher.launch(intent);
                break;
            }
            case 7: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, LocationActivity.class);
                activity.launcher.launch(intent);
                break;
            }
            case 8: {
                int i = EditAnchorProfileActivity.state;
                Intent intent = new Intent(activity, LanguageActivity.class);
                User user = SessionIdProvider.getCurrentUser();
                // When getCurrentUser returns null, the extra is still put, with a null value, so
                // the key is present either way.
                intent.putExtra("selected_language", user != null ? user.getLanguage() : null);
                activity.launcher.launch(intent);
                break;
            }
            // Reached for every action id not matched above.
            default: {
                int i = EditAnchorProfileActivity.state;
                //相册设置
                Intent intent = new Intent(activity, EditGalleryActivity.class);
                activity.launcher.launch(intent);
                break;
            }
        }
    }
}

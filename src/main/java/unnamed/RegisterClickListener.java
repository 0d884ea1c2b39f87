/*
 * Handles clicks on the registration screen with one listener type. The action code fixed at
 * construction picks a branch of onClick, and each branch reads or changes state held on the
 * RegisterActivity. The branches clear the session and go to login, upload photos or submit the
 * form, call into the stored date picker, open the video, photo and language dialogs, hide the
 * keyboard, build a birth-date picker, or launch the location screen. Action 8 stores its picker
 * in registerActivity.datePicker. Actions 2 and 3 use that field only when it is non-null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bw.anchor.mine.loaction.LocationActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.register.dialog.RegisterLanguageDialog;
import com.bw.anchor.register.dialog.RegisterPhotoStandardsDialog;
import com.bw.anchor.register.dialog.RegisterVideoStandardsDialog;
import com.cLive.video.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. Codes 0 through 9 each have their own case, and any other value
     * opens the location screen.
     */
    public final int action;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.action = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        LocalMedia mediaItem;
        int i = this.action;
        RegisterActivity registerActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = RegisterActivity.INIT_MARKER;
                // Clears the session first. It then starts the login screen by class name from
                // whatever activity is on top.
                UserSession.clear();
                Context context = ActivityTracker.getTopActivity();
                // With no top activity, no login screen starts, but the register screen still
                // finishes below.
                if (context != null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.bw.clive.login.LoginActivity"));
                    intent.addFlags(268468224);
                    context.startActivity(intent);
                }
                registerActivity.finish();
                return;
            case 1:
                int i3 = RegisterActivity.INIT_MARKER;
                BaseActivity.showLoading(registerActivity);
                ReportCallAdapter reportCallAdapter = registerActivity.photoAdapter;
                ArrayList arrayList = (ArrayList) (reportCallAdapter != null ? reportCallAdapter.items : null);
                // If the adapter or its item list is missing, count is null and the getClass()
                // call throws a NullPointerException.
                Integer count = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
                count.getClass();
                if (count.intValue() > 0) {
                    // Resets uploadIndex to 0 and empties uploadedPhotos, so a repeated tap does
                    // not keep results from an earlier run. The item at that index is the first
                    // one uploaded.
                    registerActivity.uploadIndex = 0;
                    ArrayList arrayList2 = registerActivity.uploadedPhotos;
                    if (arrayList2 != null) {
                        arrayList2.clear();
                    }
                    ReportCallAdapter reportCallAdapter2 = registerActivity.photoAdapter;
                    ArrayList arrayList3 = reportCallAdapter2 != null ? (ArrayList) reportCallAdapter2.items : null;
                    mediaItem = arrayList3 != null ? (LocalMedia) arrayList3.get(registerActivity.uploadIndex) : null;
                    // A null first item does not upload. It shows the failure toast and hides the
                    // loading indicator shown above.
                    if (mediaItem != null) {
                        registerActivity.uploadPhoto(mediaItem);
                        return;
                    } else {
                        ToastUtil.show(R.string.upload_pictures_fail);
                        registerActivity.hideLoading();
                        return;
                    }
                }
                // With an empty photo list, the registration is submitted without any upload.
                registerActivity.submitRegistration();
                return;
            case 2:
                // Both calls are guarded because datePicker stays null until action 8 has built a
                // picker. Action 2 calls e() and then a(), while action 3 calls only a().
                za4 pickerDialogController = registerActivity.datePicker;
                if (pickerDialogController != null) {
                    pickerDialogController.e();
                }
                za4 pickerDialogController2 = registerActivity.datePicker;
                if (pickerDialogController2 != null) {
                    pickerDialogController2.a();
                    return;
                }
                return;
            case 3:
                za4 pickerDialogController3 = registerActivity.datePicker;
                if (pickerDialogController3 != null) {
                    pickerDialogController3.a();
                    return;
                }
                return;
            case 4:
                int i4 = RegisterActivity.INIT_MARKER;
                Bundle bundle = new Bundle();
                // Each standards dialog gets an empty argument Bundle and a callback bound to the
                // activity before it is shown.
                RegisterVideoStandardsDialog registerVideoStandardsDialog = new RegisterVideoStandardsDialog();
                registerVideoStandardsDialog.setArguments(bundle);
                registerVideoStandardsDialog.playerHolder = new MultiCallbackAdapter(16, registerActivity);
                DialogShower.show(registerVideoStandardsDialog, null, null, 6);
                return;
            case 5:
                int i5 = RegisterActivity.INIT_MARKER;
                // Actions 5 and 6 both only call hideKeyboard on the activity.
                registerActivity.hideKeyboard();
                return;
            case 6:
                int i6 = RegisterActivity.INIT_MARKER;
                registerActivity.hideKeyboard();
                return;
            case 7:
                String str = registerActivity.selectedLanguage;
                Bundle bundle2 = new Bundle();
                RegisterLanguageDialog registerLanguageDialog = new RegisterLanguageDialog();
                // Passes the current selection under "selected_language", and the dialog's
                // languageSelector callback is bound to the activity.
                bundle2.putString("selected_language", str);
                registerLanguageDialog.setArguments(bundle2);
                registerLanguageDialog.languageSelector = new DelegatingCallback2(18, registerActivity);
                DialogShower.show(registerLanguageDialog, null, null, 6);
                return;
            case 8:
                int i7 = RegisterActivity.INIT_MARKER;
                registerActivity.hideKeyboard();
                // Each bound is a separate Calendar instance, so setting one does not change the
                // others.
                Calendar now = Calendar.getInstance();
                Calendar selected = Calendar.getInstance();
                // Calendar months are zero-based, so (year, 0, 1) is January 1, and the time of
                // day stays at now. With current year Y, the default is Y-24 and the range runs
                // from Y-100 to Y-20. The bounds use the calendar year.
                selected.set(now.get(Calendar.YEAR) - 24, 0, 1);
                Calendar start = Calendar.getInstance();
                start.set(now.get(Calendar.YEAR) - 100, 0, 1);
                Calendar end = Calendar.getInstance();
                end.set(now.get(Calendar.YEAR) - 20, 0, 1);
                // Two RegisterCallbacks with modes 1 and 2 bind the picker to the activity. The
                // second one is stored as the config's c next to the custom layout.
                p43 componentWrapper = new p43(registerActivity, new RegisterCallbacks(registerActivity, 1));
                ch4 pickerConfig = (ch4) componentWrapper.b;
                pickerConfig.t = Color.parseColor("#00C4C4C4");
                pickerConfig.s = Color.parseColor("#333333");
                pickerConfig.x = 5;
                pickerConfig.u = 2.0f;
                pickerConfig.f = selected;
                pickerConfig.g = start;
                pickerConfig.h = end;
                RegisterCallbacks registerCallbacks = new RegisterCallbacks(registerActivity, 2);
                pickerConfig.o = R.layout.pickerview_custom_time;
                pickerConfig.c = registerCallbacks;
                // year, month and day columns shown; hour, minute and second hidden
                pickerConfig.e = new boolean[]{true, true, true, false, false, false};
                pickerConfig.r = 20;
                pickerConfig.i = "";
                pickerConfig.j = "";
                pickerConfig.k = "";
                pickerConfig.l = "";
                pickerConfig.m = "";
                pickerConfig.n = "";
                pickerConfig.y = true;
                // The built picker is kept on the activity before h() is called. A later tap on
                // action 8 replaces that reference with a new picker.
                za4 picker = componentWrapper.a();
                registerActivity.datePicker = picker;
                picker.h();
                return;
            case 9:
                int i8 = RegisterActivity.INIT_MARKER;
                Bundle bundle3 = new Bundle();
                RegisterPhotoStandardsDialog registerPhotoStandardsDialog = new RegisterPhotoStandardsDialog();
                registerPhotoStandardsDialog.setArguments(bundle3);
                registerPhotoStandardsDialog.standardsCallback = new ComponentWrapper(18, registerActivity);
                DialogShower.show(registerPhotoStandardsDialog, null, null, 6);
                return;
            default:
                int i9 = RegisterActivity.INIT_MARKER;
                // Any action outside 0 to 9 lands here and launches LocationActivity through the
                // activity's result launcher.
                Intent intent2 = new Intent(registerActivity, LocationActivity.class);
                registerActivity.locationLauncher.launch(intent2);
                return;
        }
    }
}

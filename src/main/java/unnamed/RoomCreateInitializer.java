/*
 * Lazy factory for RoomCreateActivity, with one class covering three uses picked by type. Type 0
 * builds a TextureView for the activity, and type 1 fetches the activity's RoomViewModel. Any
 * other type handles the beauty action. That path needs a stored beauty config, the beauty
 * permission and an RTC engine reporting device feature 2. If any is missing it shows the
 * "temporarily unavailable" alert. Otherwise it hides the room setup controls and opens the beauty
 * settings dialog. invoke returns the created object for types 0 and 1 and UnitValue.UNIT
 * otherwise.
 */
package unnamed;

import android.view.TextureView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.call.beauty.dialog.BeautySettingDialogV2;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.viewmodel.RoomViewModel;
import com.cLive.video.R;

import io.agora.rtc2.RtcEngine;

public final class RoomCreateInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final RoomCreateActivity activity;
    public final int type;

    public RoomCreateInitializer(RoomCreateActivity roomCreateActivity, int i) {
        this.type = i;
        this.activity = roomCreateActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        final RoomCreateActivity activity = this.activity;
        int i2 = RoomCreateActivity.DEFAULT_INT_VALUE;
        switch (i) {
            case 0:
                return new TextureView(activity);
            case 1:
                // ViewModelProvider scopes the model to the activity. Repeated calls return the
                // same RoomViewModel while the activity's store lives.
                return (RoomViewModel) new androidx.lifecycle.ViewModelProvider(activity).get(RoomViewModel.class);
            default:
                // A missing config and a missing permission show the same alert as an unsupported
                // device below.
                if (BeautyConfigStore.getConfig() == null || !AppConfig.hasBeautyPermission()) {
                    ToastUtil.showAlertBox(R.string.system_upgrade_is_temporarily_unavailable);
                } else {
                    RtcEngine rtcEngine = activity.rtcEngine;
                    // A null rtcEngine is handled like an unsupported device.
                    if (rtcEngine == null || !rtcEngine.isFeatureAvailableOnDevice(2)) {
                        ToastUtil.showAlertBox(R.string.system_upgrade_is_temporarily_unavailable);
                    } else {
                        // Hide the room setup controls while the beauty settings dialog is shown
                        RecordIndiaDetailBinding recordIndiaDetailBinding = activity.binding;
                        // Reading binding before it is set throws through throwUninitialized, so
                        // the following throw null is never reached. The same check repeats before
                        // each of the five views is hidden.
                        if (recordIndiaDetailBinding == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((AppCompatImageView) recordIndiaDetailBinding.beautyIcon).setVisibility(8);
                        RecordIndiaDetailBinding recordIndiaDetailBinding2 = activity.binding;
                        if (recordIndiaDetailBinding2 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayout) recordIndiaDetailBinding2.layoutOne).setVisibility(8);
                        RecordIndiaDetailBinding recordIndiaDetailBinding3 = activity.binding;
                        if (recordIndiaDetailBinding3 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayout) recordIndiaDetailBinding3.layoutTwo).setVisibility(8);
                        RecordIndiaDetailBinding recordIndiaDetailBinding4 = activity.binding;
                        if (recordIndiaDetailBinding4 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((ConstraintLayout) recordIndiaDetailBinding4.layoutThree).setVisibility(8);
                        RecordIndiaDetailBinding recordIndiaDetailBinding5 = activity.binding;
                        if (recordIndiaDetailBinding5 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) recordIndiaDetailBinding5.tipText).setVisibility(8);
                        BeautySettingDialogV2 beautySettingDialogV2 = new BeautySettingDialogV2();
                        DialogShower.show(beautySettingDialogV2, "BeautySettingDialogV2", null, 4);
                    }
                }
                // The beauty path returns UNIT whether or not the dialog opened.
                return UnitValue.UNIT;
        }
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bw.anchor.room.dialog.RoomSettingDialog;
import com.cLive.video.R;

/**
 * Kind 4: the room settings' beauty switch. A tap turns beauty the other way on the server (without the permission or
 * a loaded config it only says so); the switch and the room follow the stored config once the server has answered.
 */
public final class BeautyTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RoomSettingDialog dialog;

    public BeautyTouchListener(int kind, RoomSettingDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        if (BeautyConfigStore.getConfig() == null || !AppConfig.hasBeautyPermission()) {
            ToastUtil.show(R.string.call_setting_beauty_unavailable);
            return true;
        }
        boolean on = !dialog.getBinding().switchBeauty.isChecked();
        BeautyConfigStore.enable(on).observe(dialog, result -> {
            if (result.isSuccess()) BeautyConfigStore.configLiveData.setValue(BeautyConfigStore.getConfig());
        });
        return true;
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.cLive.video.R;

/**
 * Touches that act instead of the view's own handling; kind 1: the in-call settings sheet's beauty switch. A tap turns
 * beauty the other way on the server (without the beauty permission or a loaded config it only says so); the switch
 * follows the stored config once the server has answered (BeautyConfigStore.configLiveData).
 */
public final class TouchActionListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind != 1 || event.getAction() != MotionEvent.ACTION_UP) return true;
        CallSettingDialog dialog = (CallSettingDialog) target;
        BeautyConfigBean config = BeautyConfigStore.getConfig();
        if (config == null || !AppConfig.hasBeautyPermission()) {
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

package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomSettingDialog;

/**
 * The room settings' listeners: kind 25 the room hears the gift-show switch (its gift show stops and clears when off);
 * kind 8 the settings dialog follows the stored beauty config (BeautyConfigStore.configLiveData); kind 9 holds the home
 * screen for the on-call tips dialog (CallTipsClickListener reads its target).
 */
public final class RtspListener implements RoomSettingListener, Observer<Object> {
    public final int kind;
    public final Object target;

    public RtspListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGiftShowChanged(boolean show) {
        ((RoomDetailActivity) target).fragment.updateVisibility(show, true);
    }

    @Override
    public void onChanged(Object config) {
        ((RoomSettingDialog) target).syncBeautySwitch(false);
    }
}

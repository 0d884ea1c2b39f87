package unnamed;

import android.widget.CompoundButton;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.AnchorFragment;

/**
 * The type chooses the target. 0: the anchor home's on-call switch, which sends the new status
 * (AnchorFragmentCallback 13 ends the loading when the answer is in).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                AnchorFragment fragment = (AnchorFragment) this.target;
                BaseFragment.showLoading(fragment);
                fragment.getEditViewModel().changeOnCallStatus(isChecked, false);
                break;
            case 2: {
                // The room settings' gift-show switch: kept in prefs, and the room's gift show follows.
                com.bw.anchor.room.dialog.RoomSettingDialog dialog = (com.bw.anchor.room.dialog.RoomSettingDialog) this.target;
                SharedPrefsHelper.put(isChecked, ActivityTracker.getApp().getString(com.cLive.video.R.string.db_key_room_gift_show));
                if (dialog.listener != null) dialog.listener.onGiftShowChanged(isChecked);
                break;
            }
        }
    }
}

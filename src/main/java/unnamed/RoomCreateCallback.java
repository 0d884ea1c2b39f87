/*
 * A single callback type whose mode, fixed at construction, picks which of four actions invoke
 * runs for a RoomCreateActivity. Every branch returns UnitValue.UNIT. Mode 0 sets the room mode,
 * and mode 1 either refuses creation because of the day limit or asks the view model to create a
 * room. Mode 2 handles the create result by opening RoomDetailActivity and finishing the creator,
 * and any other mode handles a result by reapplying the stored beauty config. Mode 2 and every
 * mode above it cast the argument to Result, so the caller must pass one.
 */
package unnamed;

import android.content.Intent;

import com.bw.anchor.call.beauty.dialog.BeautySettingDialogV2;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.viewmodel.RoomViewModel;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

public final class RoomCreateCallback implements ConversationCallback {
    public final int mode;
    public final RoomCreateActivity activity;
    
    public RoomCreateCallback(final RoomCreateActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final int defaultValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                this.activity.setRoomMode();
                return UnitValue.UNIT;
            }
            case 1: {
                final RoomInfoBean roomInfo = this.activity.roomInfo;
                // b is true only when getDayLimitTimeIn returns Boolean.TRUE; a null roomInfo,
                // null or false lets creation go ahead.
                boolean b = false;
                if (roomInfo != null) {
                    b = Boolean.TRUE.equals(roomInfo.getDayLimitTimeIn());
                }
                if (b) {
                    ToastUtil.show(0, this.activity.getString(R.string.not_enough_gifts_to_go_live_try_again_tomorrow));
                    return UnitValue.UNIT;
                }
                ((RoomViewModel)this.activity.roomViewModel.getValue()).createRoom();
                return UnitValue.UNIT;
            }
            case 2: {
                final Result result = (Result)o;
                final int defaultValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                // A failed result and a successful one with null data both fall through to the
                // toast that shows the result's message.
                if (result.isSuccess()) {
                    final Object data = result.data;
                    if (data != null) {
                        final RoomInfoBean itemData = (RoomInfoBean)data;
                        final RoomCreateActivity activity = this.activity;
                        String from;
                        // The CREATE value is the source unless it is null, in which case the
                        // OTHER value is sent.
                        if ((from = RoomFromType.CREATE.getValue()) == null) {
                            from = RoomFromType.OTHER.getValue();
                        }
                        final Intent intent = new Intent(activity, RoomDetailActivity.class);
                        // The room info and its source reach RoomDetailActivity under
                        // "key_room_info" and "key_room_from"; the bean must be a type putExtra
                        // accepts.
                        intent.putExtra("key_room_info", itemData);
                        intent.putExtra("key_room_from", from);
                        activity.startActivity(intent);
                        // Finishing after starting the detail screen takes the create screen off
                        // the back stack.
                        this.activity.finish();
                        return UnitValue.UNIT;
                    }
                }
                ToastUtil.show(0, result.getMsg());
                return UnitValue.UNIT;
            }
            default: {
                final Result result2 = (Result)o;
                final int defaultValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                if (result2.isSuccess() && result2.data != null) {
                    // While the beauty dialog is showing, nothing is applied, yet the result still
                    // counts as handled and no toast is shown.
                    if (!BeautySettingDialogV2.isShowing) {
                        final BeautyConfigBean defaultConfig = BeautyConfigStore.config;
                        // The previous beautyApplied is passed in and replaced by the return
                        // value, so that state carries from one apply to the next.
                        this.activity.beautyApplied = BeautyConfigStore.apply(this.activity.rtcEngine, this.activity.beautyEffect, BeautyConfigStore.getConfig(), this.activity.beautyApplied);
                    }
                    return UnitValue.UNIT;
                }
                ToastUtil.show(0, result2.getMsg());
                return UnitValue.UNIT;
            }
        }
    }
}

/*
 * A single click listener serves several controls of RoomDetailActivity, and the action code fixed
 * at construction picks what a click does. Codes 0, 1, 3 and 4 open dialogs through the activity's
 * support FragmentManager. Code 2 shows the back dialog, 5 scrolls the chat list to its last
 * message and 6 opens the keyboard for the message input. Any other code attaches a dialog through
 * BaseActivity and loads the live top list for the activity's current session. The listener keeps
 * no state of its own beyond the code and the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomSettingDialog;
import com.bw.anchor.room.dialog.gift.RoomGiftIncomeDialog;
import com.bw.anchor.task.dialog.TaskDialog;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.bw.widget.RoomChatRecyclerView;
import com.cLive.video.R;

public final class RoomDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 6 each have their own case, and every other
     * value falls to the default branch.
     */
    public final int action;
    public final RoomDetailActivity activity;

    public RoomDetailClickListener(RoomDetailActivity roomDetailActivity, int i) {
        this.action = i;
        this.activity = roomDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomDetailActivity roomDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                String[] strArr = RoomDetailActivity.permissions;
                FragmentManager supportFragmentManager = roomDetailActivity.getSupportFragmentManager();
                // getClass() serves as a null check: a null FragmentManager throws
                // NullPointerException here, before any dialog is built.
                supportFragmentManager.getClass();
                // The listener built from code 25 and the activity is assigned to the settings
                // dialog before show, so it is in place when the dialog starts.
                RtspListener rtspListener = new RtspListener(25, roomDetailActivity);
                Bundle bundle = new Bundle();
                RoomSettingDialog roomSettingDialog = new RoomSettingDialog();
                roomSettingDialog.setArguments(bundle);
                roomSettingDialog.listener = rtspListener;
                roomSettingDialog.show(supportFragmentManager, "");
                return;
            case 1:
                String[] strArr2 = RoomDetailActivity.permissions;
                FragmentManager supportFragmentManager2 = roomDetailActivity.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                Bundle bundle2 = new Bundle();
                RoomGiftIncomeDialog roomGiftIncomeDialog = new RoomGiftIncomeDialog();
                roomGiftIncomeDialog.setArguments(bundle2);
                // The "GiftIncomeDialog" tag lets this dialog be found later through
                // findFragmentByTag.
                roomGiftIncomeDialog.show(supportFragmentManager2, "GiftIncomeDialog");
                return;
            case 2:
                String[] strArr3 = RoomDetailActivity.permissions;
                roomDetailActivity.showBackDialog();
                return;
            case 3:
                String[] strArr4 = RoomDetailActivity.permissions;
                // Task content is requested from the view model before the dialog opens. The
                // "key_type" argument carries the live task type string.
                roomDetailActivity.getViewModel().getTaskDiamondContent();
                FragmentManager supportFragmentManager3 = roomDetailActivity.getSupportFragmentManager();
                supportFragmentManager3.getClass();
                String type = ResourceHelper.getString(R.string.task_type_live);
                Bundle bundle3 = new Bundle();
                Fragment newInstance = new TaskDialog();
                bundle3.putString("key_type", type);
                newInstance.setArguments(bundle3);
                // commitNow runs the add synchronously, before onClick returns. This is permitted
                // only because the transaction is not put on the back stack. The fragment's
                // toString serves as its tag.
                supportFragmentManager3.beginTransaction().add(newInstance, newInstance.toString()).commitNow();
                /* [out of the build: the hand-built BackStackRecord is androidx-internal; the transaction above does the same]
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager3);
                transaction.doAddOp(0, newInstance, newInstance.toString(), 1);
                if (!transaction.mAddToBackStack) {
                    transaction.mAllowAddToBackStack = false;
                    transaction.mManager.execSingleAction(transaction, true);
                } else {
                    ErrorHelper.fail("This transaction is already being added to the back stack");
                }
                */
                return;
            case 4:
                String[] strArr5 = RoomDetailActivity.permissions;
                roomDetailActivity.getViewModel().getTaskDiamondContent();
                FragmentManager supportFragmentManager4 = roomDetailActivity.getSupportFragmentManager();
                supportFragmentManager4.getClass();
                // Same flow as case 3, except that the dialog receives the gift task type.
                String type2 = ResourceHelper.getString(R.string.task_type_gift);
                Bundle bundle4 = new Bundle();
                Fragment newInstance2 = new TaskDialog();
                bundle4.putString("key_type", type2);
                newInstance2.setArguments(bundle4);
                supportFragmentManager4.beginTransaction().add(newInstance2, newInstance2.toString()).commitNow();
                /* [out of the build: the hand-built BackStackRecord is androidx-internal; the transaction above does the same]
                BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager4);
                transaction2.doAddOp(0, newInstance2, newInstance2.toString(), 1);
                if (!transaction2.mAddToBackStack) {
                    transaction2.mAllowAddToBackStack = false;
                    transaction2.mManager.execSingleAction(transaction2, true);
                } else {
                    ErrorHelper.fail("This transaction is already being added to the back stack");
                }
                */
                return;
            case 5:
                String[] strArr6 = RoomDetailActivity.permissions;
                // Index of the last message. With an empty adapter it is -1 and the range check
                // skips the scroll; with 5 items it scrolls to position 4.
                int itemCount = roomDetailActivity.getMsgAdapter().getItemCount() - 1;
                if (itemCount >= 0 && itemCount < roomDetailActivity.getMsgAdapter().getItemCount()) {
                    ((RoomChatRecyclerView) roomDetailActivity.findViewById(R.id.rvLiveChat)).scrollToPosition(itemCount);
                }
                return;
            case 6:
                // Passes the send view's input field to showInputKeyboard so the keyboard targets
                // that field.
                roomDetailActivity.showInputKeyboard(((CallMsgSendView) roomDetailActivity.findViewById(R.id.layoutSendMsg)).getInputView());
                return;
            default:
                String[] strArr7 = RoomDetailActivity.permissions;
                // attachDialog runs before the load. The roomLiveSessionId stored on the activity
                // selects which top list is requested.
                BaseActivity.attachDialog(roomDetailActivity);
                roomDetailActivity.getViewModel().loadLiveTopList(roomDetailActivity.roomLiveSessionId);
                return;
        }
    }
}

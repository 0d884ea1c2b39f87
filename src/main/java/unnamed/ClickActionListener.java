package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.call.beauty.BeautyActivity;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.splash.dialog.CheckFloatDialog;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.message.BeesMsgMenuDialog;
import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.widget.CommonTitleBar;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One listener class serves many views: i picks the branch in onClick and obj is the target that
 * branch casts to its own type. A pairing of i and obj that does not match throws
 * ClassCastException on the first click, not at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int i;
    public final Object obj;

    public ClickActionListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (i) {
            case 18:
                BeesQuickReplyMsgDialog beesQuickReplyMsgDialog = (BeesQuickReplyMsgDialog) this.obj;
                // Group conversations use the conversation id as the target; all other types use
                // targetId.
                String targetId = Intrinsics.areEqual(beesQuickReplyMsgDialog.conversationType, "group") ? beesQuickReplyMsgDialog.conversationId : beesQuickReplyMsgDialog.targetId;
                Context context = beesQuickReplyMsgDialog.getContext();
                if (context != null) {
                    String conversationId = beesQuickReplyMsgDialog.conversationId;
                    String conversationType = beesQuickReplyMsgDialog.conversationType;
                    String conversationTitle = beesQuickReplyMsgDialog.conversationTitle;
                    // These getClass calls throw NullPointerException on a null field, before any
                    // activity starts.
                    conversationId.getClass();
                    conversationType.getClass();
                    conversationTitle.getClass();
                    Intent conversationIntent = new Intent(context, ConversationActivityClass.activityClass);
                    conversationIntent.putExtra("bees_conversation_id", conversationId);
                    conversationIntent.putExtra("bees_conversation_type", conversationType);
                    conversationIntent.putExtra("bees_conversation_title", conversationTitle);
                    conversationIntent.putExtra("bees_target_id", targetId);
                    if (!(context instanceof Activity)) {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // context that is not an Activity.
                        conversationIntent.addFlags(268435456);
                    }
                    context.startActivity(conversationIntent);
                }
                // The dialog is dismissed even when it had no context and nothing was opened.
                beesQuickReplyMsgDialog.dismissAllowingStateLoss();
                return;
            case 21:
                final BessMsgFragment bessMsgFragment = (BessMsgFragment) obj;
                ArrayList extraTabs = BessMsgFragment.extraTabs;
                // A fragment with no activity (detached) shows no menu.
                FragmentActivity activity = bessMsgFragment.getActivity();
                if (activity != null) {
                    BeesMsgMenuDialog beesMsgMenuDialog = new BeesMsgMenuDialog();
                    // Both menu actions are bound to the fragment, with codes 0 and 1 telling them
                    // apart.
                    beesMsgMenuDialog.primaryAction = new MenuAction(bessMsgFragment, 0);
                    beesMsgMenuDialog.secondaryAction = new MenuAction(bessMsgFragment, 1);
                    beesMsgMenuDialog.show(activity.getSupportFragmentManager(), "BeesMsgMenuDialog");
                    return;
                }
                return;
            case 12:
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.obj;
                int levelFlag = AnchorWeeklyLevelView.STABLE;
                // A null element means there is no text to show and no toast.
                String text = (String) dialogHolder.element;
                if (text != null) {
                    ToastUtil.show(ActivityTracker.getTopActivity(), text);
                    return;
                }
                return;
            case 15:
                int beautyIndex = BeautyActivity.DEFAULT_INDEX;
                ((BeautyActivity) this.obj).finish();
                return;
            case 17:
                int previewIndex = BeesImagePreviewActivity.defaultIndex;
                ((BeesImagePreviewActivity) this.obj).finish();
                return;
            case 25:
                ((CheckFloatDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 27:
                OnTitleBarClickListener titleBarListener = ((CommonTitleBar) this.obj).clickListener;
                if (titleBarListener != null) {
                    titleBarListener.finishActivity();
                    return;
                }
                return;
            case 28:
                OnIconClickListener titleBarAction = (OnIconClickListener) this.obj;
                int titleBarIndex = CommonTitleBar.DEFAULT_STYLE;
                titleBarAction.perform();
                return;
        }
    }
}

package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.message.CallHistoryFragment;
import com.ralsario.im.ui.conversation.BeesImageConfirmActivity;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.conversation.ConversationFragment;
import com.bw.anchor.message.CallHistoryViewModel;

import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.model.BeesMessage;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Kind 23: the call history screen's view model, scoped to the fragment (CallHistoryFragment's lazy initializer).
// Kind 21: a tap on the image to confirm shows or hides its cancel and send buttons; kind 22: a tap on a previewed
// image closes the preview; kind 25: the Bees chat pulled down for earlier messages.
public final class ImageTapListener implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ImageTapListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10: {
                // The agency settings' cache row, after the clearing: its size again, and tappable again.
                com.bw.anchor.agency.AgencySettingActivity activity = (com.bw.anchor.agency.AgencySettingActivity) target;
                activity.cacheItem.setEndText(CacheUtils.getCacheSize(activity));
                activity.cacheItem.itemBinding.rootView.setEnabled(true);
                return UnitValue.UNIT;
            }
            case 21: {
                BeesImageConfirmActivity activity = (BeesImageConfirmActivity) target;
                int visibility = activity.binding.firstView.getVisibility() == 0 ? 8 : 0;
                activity.binding.firstView.setVisibility(visibility);
                activity.binding.thirdView.setVisibility(visibility);
                return UnitValue.UNIT;
            }
            case 22:
                ((BeesImagePreviewActivity) target).finish();
                return UnitValue.UNIT;
            case 25: {
                // The page before the oldest message shown comes from the Bees database; the pull ends when it is
                // merged, and a page short of 30 means nothing older is left, so pulling is turned off.
                ConversationFragment fragment = (ConversationFragment) target;
                List<BeesMessage> shown = ConversationStore.getMessagesState(fragment.conversationId).getValue();
                MessageDao_Impl dao = ConversationStore.messageDao;
                if (shown == null || shown.isEmpty() || dao == null) {
                    fragment.binding.refresh.setRefreshing(false);
                    return UnitValue.UNIT;
                }
                ObjectWrapper callback = new ObjectWrapper();
                callback.observe(fragment.getViewLifecycleOwner(), state -> {
                    fragment.binding.refresh.setRefreshing(false);
                    fragment.binding.refresh.setRefreshEnabled(((MessagePageState) state).hasMore);
                });
                BeesMessage oldest = shown.get(0);
                ConversationStore.ioExecutor.execute(new LoadMessagesTask(fragment.conversationId, callback, dao,
                        ConversationStore.userId, oldest.getTimestamp(), oldest.getClientMsgId()));
                return UnitValue.UNIT;
            }
            default:
        }
        return new ViewModelProvider((CallHistoryFragment) target).get(CallHistoryViewModel.class);
    }
}

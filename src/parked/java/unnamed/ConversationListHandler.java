/*
 * Handles the callbacks of a conversation list fragment through one Function1 class, with the kind
 * set at construction picking the action. The actions are: open a tapped conversation, show its
 * action menu, refill the list, show the connection state, or stop the pull-to-refresh spinner.
 * The list actions work on the fragment's current adapter and view binding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsario.im.model.UIConversation;
import com.ralsario.im.ui.conversation.BeesConvMenuDialog;
import com.ralsario.im.ui.conversation.ConversationListFragment;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConversationListHandler implements Function1{
    /**
     * 0 opens a conversation, 1 shows its menu, 2 refills the list, 3 shows the connection state,
     * and any other value stops refreshing. Each call casts its argument to the type its kind
     * expects.
     */
    public final int kind;

    public final ConversationListFragment receiver;

    @Override
    public final Object invoke(Object p) {
        switch(this.kind) {
            case 0:
                return this.openConversation((UIConversation)p);
            case 1:
                return this.showConversationMenu((UIConversation)p);
            case 2:
                this.showConversations((List)p);
                return UnitValue.UNIT;
            case 3:
                return this.showConnectionState((ConnectionState)p);
            default:
                // Default kind: ends the refresh spinner, but only if the view binding exists.
                ConversationBinding binding = this.receiver.binding;
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }

                return UnitValue.UNIT;
        }
    }

    private UnitValue openConversation(UIConversation c) {
        String conversationId = c.getConversationId();
        String type = c.getType();
        String title = c.getTitle();
        // The first member ID becomes the target ID. Kotlin's first throws on an empty list, so
        // the conversation needs at least one member.
        String targetId = (String)CollectionsKt.first(c.getMemberIds());
        Context context = this.receiver.requireContext();
        Intent intent = new Intent(context, BeesIdentityKt.CONVERSATION_ACTIVITY_CLASS);
        intent.putExtra("bees_conversation_id", conversationId);
        intent.putExtra("bees_conversation_type", type);
        intent.putExtra("bees_conversation_title", title);
        intent.putExtra("bees_target_id", targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }

        context.startActivity(intent);
        return UnitValue.UNIT;
    }

    private UnitValue showConversationMenu(UIConversation c) {
        boolean isTop = c.isTop();
        BeesConvMenuDialog dialog = new BeesConvMenuDialog();
        Bundle args = new Bundle();
        args.putBoolean("bees_arg_is_top", isTop);
        dialog.setArguments(args);
        // Both menu buttons call back with this conversation, and the kind numbers 2 and 3 pick
        // what each one does.
        dialog.primaryAction = new ConversationAction(c, 2);
        dialog.secondaryAction = new ConversationAction(c, 3);
        // Showing through the child fragment manager ties the dialog to this fragment.
        dialog.show(this.receiver.getChildFragmentManager(), "bees_conv_menu");
        return UnitValue.UNIT;
    }

    private void showConversations(List conversations) {
        ConversationAdapter adapter = this.receiver.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // The list is cleared and refilled in place, so adapter.items must be an ArrayList, and
        // the adapter keeps the same list object.
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        items.addAll((Collection) conversations);
        adapter.notifyDataSetChanged();
        // The empty-state layout is made visible (0) only when the new list is empty, and gone (8)
        // otherwise.
        ConversationBinding binding = this.receiver.binding;
        ((LinearLayout) binding.emptyLayout).setVisibility(conversations.isEmpty() ? 0 : 8);
    }

    // The cases below are the ordinals of ConnectionState.
    private UnitValue showConnectionState(ConnectionState state) {
        ConversationBinding binding = this.receiver.binding;
        TextView banner = (TextView) binding.connectionBanner;
        // Ordinal 1 shows a connecting text, 3 a network-unavailable text, and 4 or 8 a
        // reconnecting text. The other known ordinals hide the banner. Any ordinal past 8 is
        // logged and null is returned.
        switch(state.ordinal()) {
            case 0:
            case 2:
            case 5:
            case 6:
            case 7:
                banner.setVisibility(8);
                break;
            case 1:
                banner.setText(R.string.bees_status_connecting);
                banner.setVisibility(0);
                break;
            case 3:
                banner.setText(R.string.bees_status_network_unavailable);
                banner.setVisibility(0);
                break;
            case 4:
            case 8:
                banner.setText(R.string.bees_status_reconnecting);
                banner.setVisibility(0);
                break;
            default:
                ErrorLogger.logUnexpected();
                return null;
        }

        binding = this.receiver.binding;
        // A running refresh is stopped for every known state except ordinals 0, 1 and 4. For
        // example, ordinal 3 shows the network-unavailable banner and ends the spinner, while
        // ordinal 1 keeps it spinning.
        if (((SwipeRefreshLayout) binding.refreshLayout).isRefreshing()) {
            switch(state.ordinal()) {
                case 0:
                case 1:
                case 4:
                    break;
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                    binding = this.receiver.binding;
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                    break;
                default:
                    ErrorLogger.logUnexpected();
                    return null;
            }
        }

        return UnitValue.UNIT;
    }

    public ConversationListHandler(ConversationListFragment fragment, int kind) {
        this.kind = kind;
        this.receiver = fragment;
    }
}

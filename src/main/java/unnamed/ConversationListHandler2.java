package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsario.im.model.UIConversation;
import com.ralsario.im.ui.conversation.BeesConvMenuDialog;
import com.bw.anchor.bees.BeesConversationListFragment;
import com.bw.anchor.im.message.model.GroupInfo;
import com.cLive.video.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// One callback class for several conversation list events; kind selects the handler.
public final class ConversationListHandler2 implements ConversationCallback {
    public final int kind;
    public final BeesConversationListFragment fragment;

    public ConversationListHandler2(int i, BeesConversationListFragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * kind picks the event: 0 item click, 1 long click, 2 new conversation list, 3 connection
     * state, any other a sync event. Returns UNIT when handled and null when the value matches no
     * known variant.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        int i = this.kind;
        BeesConversationListFragment fragment = this.fragment;
        unit = UnitValue.UNIT;
        switch (i) {
            case 0: {
                ConversationItem itemEvent = (ConversationItem) obj;
                itemEvent.getClass();
                if (itemEvent instanceof BeesConversationItem) {
                    UIConversation uiConvItem = ((BeesConversationItem) itemEvent).conversation;
                    BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                    String conversationId = uiConvItem.getConversationId();
                    List memberIds = uiConvItem.getMemberIds();
                    // Opening a system target first marks every unread system Rong conversation as
                    // read. The local count is zeroed at once and the server is cleared per
                    // conversation.
                    if (BeesChatClient.INSTANCE.involvesSystem(conversationId, uiConvItem.getType(), memberIds)) {
                        Iterable iterable = (Iterable) fragment.rongConversations;
                        ArrayList arrayList = new ArrayList();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next2 = it.next();
                            Conversation it2 = (Conversation) next2;
                            if (BeesConversationListFragment.isSystemConversation(it2) && it2.getUnreadMessageCount() > 0) {
                                arrayList.add(next2);
                            }
                        }
                        // The merge runs once, after all counts are zeroed, and only if at least
                        // one conversation changed.
                        if (!arrayList.isEmpty()) {
                            Iterator it3 = arrayList.iterator();
                            while (it3.hasNext()) {
                                Object next3 = it3.next();
                                Conversation unread = (Conversation) next3;
                                unread.setUnreadMessageCount(0);
                                IMCenter.getInstance().clearMessagesUnreadStatus(unread.getConversationType(), unread.getTargetId(), new ConversationRefreshCallback(fragment));
                            }
                            fragment.mergeConversations();
                        }
                    }
                    Context requireContext = fragment.requireContext();
                    requireContext.getClass();
                    String conversationId2 = uiConvItem.getConversationId();
                    String type = uiConvItem.getType();
                    String title = uiConvItem.getTitle();
                    String w = (String) CollectionsKt.firstOrNull(uiConvItem.getMemberIds());
                    // getClass() throws NullPointerException if id, type or title is null, so the
                    // intent is never built with them missing. The target id from firstOrNull is
                    // not checked.
                    conversationId2.getClass();
                    type.getClass();
                    title.getClass();
                    Intent intent = new Intent(requireContext, ConversationActivityClass.INSTANCE.getActivityClass());
                    intent.putExtra("bees_conversation_id", conversationId2);
                    intent.putExtra("bees_conversation_type", type);
                    intent.putExtra("bees_conversation_title", title);
                    intent.putExtra("bees_target_id", w);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. Android needs it when an
                    // activity is started from a context that is not an Activity.
                    if (!(requireContext instanceof Activity)) {
                        intent.addFlags(268435456);
                    }
                    requireContext.startActivity(intent);
                } else if (itemEvent instanceof RongConversationItem) {
                    Conversation conversation = ((RongConversationItem) itemEvent).conversation;
                    // For groups, the title and portrait are cached before routing.
                    if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                        GroupInfoCache.put(new GroupInfo(conversation.getTargetId(), conversation.getConversationTitle(), conversation.getPortraitUrl()));
                    }
                    Context requireContext2 = fragment.requireContext();
                    Conversation.ConversationType conversationType = conversation.getConversationType();
                    String targetId2 = conversation.getTargetId();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", conversation.getConversationTitle());
                    RouteUtils.routeToConversationActivity(requireContext2, conversationType, targetId2, bundle);
                } else {
                    CrashReporter.noWhenBranchMatched();
                    return null;
                }
                return unit;
            }
            case 1: {
                ConversationItem event = (ConversationItem) obj;
                event.getClass();
                if (event instanceof BeesConversationItem) {
                    UIConversation uiItem = ((BeesConversationItem) event).conversation;
                    boolean isTop = uiItem.isTop();
                    BeesConvMenuDialog menuDialog = new BeesConvMenuDialog();
                    Bundle extras = new Bundle();
                    extras.putBoolean("bees_arg_is_top", isTop);
                    menuDialog.setArguments(extras);
                    // ConversationMenuAction kind 0 is the pin toggle and kind 1 is delete, both
                    // bound to the same item.
                    menuDialog.topCallback = new MenuAction(uiItem, 0);
                    menuDialog.deleteCallback = new MenuAction(uiItem, 1);
                    menuDialog.show(fragment.getChildFragmentManager(), "bees_conv_menu");
                } else if (event instanceof RongConversationItem) {
                    Conversation rongConv = ((RongConversationItem) event).conversation;
                    ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
                    // A configured listener gets the long click first, with a null conversation
                    // argument. Returning true there skips the default pin toggle below.
                    if (listener == null || !listener.onConversationLongClick(fragment.requireContext(), (RecyclerView) fragment.getBinding().listView, null)) {
                        ConversationIdentifier identifier = ConversationIdentifier.obtain(rongConv.getConversationType(), rongConv.getTargetId(), "");
                        ConversationRefreshCallback callback = new ConversationRefreshCallback(fragment);
                        // Sets the pin state to the opposite of the current isTop, so each long
                        // click flips it.
                        IMCenter.getInstance().setConversationToTop(identifier, !rongConv.isTop(), false, callback);
                        return unit;
                    }
                } else {
                    CrashReporter.noWhenBranchMatched();
                    return null;
                }
                return unit;
            }
            case 2: {
                List rawList = (List) obj;
                rawList.getClass();
                List targetList = rawList;
                // The incoming list replaces the field as given, and the merge then rebuilds the
                // combined list.
                fragment.conversations = targetList;
                fragment.mergeConversations();
                return unit;
            }
            case 3: {
                ConnectionState connectionState = (ConnectionState) obj;
                connectionState.getClass();
                // 8 is View.GONE, so every known state leaves the status view hidden. Ordinal 3
                // also sets the unavailable text first.
                switch (connectionState.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        fragment.getBinding().getClass();
                        ((TextView) fragment.getBinding().statusView).setVisibility(8);
                        break;
                    case 3:
                        fragment.getBinding().getClass();
                        ((TextView) fragment.getBinding().statusView).setText(R.string.bees_status_network_unavailable);
                        fragment.getBinding().getClass();
                        ((TextView) fragment.getBinding().statusView).setVisibility(8);
                        break;
                    default:
                        CrashReporter.noWhenBranchMatched();
                        return null;
                }
                fragment.getBinding().getClass();
                // The refresh spinner is stopped only for ordinals 2, 3 and 5 to 8. For 0, 1 and 4
                // it keeps spinning.
                if (((SwipeRefreshLayout) fragment.getBinding().refreshLayout).isRefreshing()) {
                    switch (connectionState.ordinal()) {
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
                            fragment.getBinding().getClass();
                            ((SwipeRefreshLayout) fragment.getBinding().refreshLayout).setRefreshing(false);
                            break;
                        default:
                            CrashReporter.noWhenBranchMatched();
                            return null;
                    }
                }
                return unit;
            }
            default: {
                ConversationSyncEvent syncEvent = (ConversationSyncEvent) obj;
                // A null event maps to -1 and ends in noWhenBranchMatched with a null result.
                switch (syncEvent == null ? -1 : syncEvent.ordinal() + 1) {
                    case 1:
                        // Case 1 zeroes unread counts locally only, with no server call. The merge
                        // is skipped when there is nothing to update.
                        if (!fragment.rongConversations.isEmpty()) {
                            Iterable iterable2 = (Iterable) fragment.rongConversations;
                            Iterator it4 = iterable2.iterator();
                            while (it4.hasNext()) {
                                Object next4 = it4.next();
                                ((Conversation) next4).setUnreadMessageCount(0);
                            }
                            fragment.mergeConversations();
                        }
                        return unit;
                    case 2:
                        fragment.loadConversations();
                        return unit;
                    default:
                        CrashReporter.noWhenBranchMatched();
                        return null;
                }
            }
        }
    }
}

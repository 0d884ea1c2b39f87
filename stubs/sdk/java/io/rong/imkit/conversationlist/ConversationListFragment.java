// Stand-in for the RongCloud IM kit (io.rong.imkit.conversationlist.ConversationListFragment): the RongCloud conversations (group, system,
// private; pinned first, then newest first), one line each with its title and unread count, reloaded whenever unread counts change.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements UnReadMessageManager.IUnReadMessageObserver {
    private static final Conversation.ConversationType[] TYPES = {Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM,
        Conversation.ConversationType.PRIVATE};
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        UnReadMessageManager.getInstance().addObserver(TYPES, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UnReadMessageManager.getInstance().removeObserver(this);
    }

    @Override
    public void onCountChanged(int count) {
        List<String> rows = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversations(0, 100, TYPES)) {
            String title = conversation.getConversationTitle() == null ? conversation.getTargetId() : conversation.getConversationTitle();
            rows.add(conversation.getUnreadMessageCount() > 0 ? title + " (" + conversation.getUnreadMessageCount() + ")" : title);
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}

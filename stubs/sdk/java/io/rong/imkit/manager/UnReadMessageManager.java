// Stand-in for the RongCloud IM kit (io.rong.imkit.manager.UnReadMessageManager): tells each observer the unread total of its conversation types,
// when it is added and whenever the counts change.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    // Null types observe every conversation type.
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        Conversation.ConversationType[] watched = types == null ? Conversation.ConversationType.values() : types;
        observers.put(observer, watched);
        observer.onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(watched));
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }

    public void onUnreadChanged() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
            entry.getKey().onCountChanged(RongIMClient.getInstance().getTotalUnreadCount(entry.getValue()));
        }
    }

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}

package unnamed;

// What the message page's menu did to every conversation: the list zeroes its unread counts, or loads again.
public enum ConversationSyncEvent {
    MARK_ALL_READ,
    RELOAD
}

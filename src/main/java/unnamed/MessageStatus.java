package unnamed;

/** Message flag: NONE is neither stored nor counted, ISCOUNTED is stored and counted as unread, STATUS is a transient status message. */
public enum MessageStatus {
    NONE,
    ISCOUNTED,
    STATUS;

    /** Only counted messages are kept by the server and pushed while offline. */
    public boolean isPersisted() {
        return this == ISCOUNTED;
    }

    public boolean isOfflinePush() {
        return this == ISCOUNTED;
    }

    public boolean isCountable() {
        return this == ISCOUNTED;
    }

    /** Status messages only change state; the others show in the chat. */
    public boolean isShown() {
        return this != STATUS;
    }

    public boolean isNotifiable() {
        return this == ISCOUNTED;
    }
}

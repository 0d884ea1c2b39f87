package unnamed;

/** Message flag: NONE is neither stored nor counted, ISCOUNTED is stored and counted as unread, STATUS is a transient status message. */
public enum MessageStatus {
    NONE,
    ISCOUNTED,
    STATUS
}

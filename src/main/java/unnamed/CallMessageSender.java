package unnamed;

// Where the in-call send bar (CallMsgSendView) hands a typed message: the screen sends it on the call's group.
public interface CallMessageSender {
    void send(String message);
}

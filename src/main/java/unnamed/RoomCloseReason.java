package unnamed;

/** Why a live room closes (the closeRemark sent with api/roomLive/anchor/close, and the exception-end bean's type). */
public enum RoomCloseReason {
    NORMAL("Normal"), EXCEPTION_END("ExceptionEnd"), ClientNetworkLoss("ClientNetworkLoss"),
    ClientAgoreERROR("ClientAgoreERROR"), CallAccept("CallAccept");

    public final String value;

    RoomCloseReason(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

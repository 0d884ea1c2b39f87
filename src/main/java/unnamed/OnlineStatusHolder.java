package unnamed;

/** Whether the anchor is on call, as last learnt. */
public final class OnlineStatusHolder {
    public boolean online;

    public void setOnline(boolean online) {
        this.online = online;
    }
}

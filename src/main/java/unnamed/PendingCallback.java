package unnamed;

/** Something the join lane (LiveRoomJoinChannelView.pendingCallback) waits on; nothing in the app sets one. */
public interface PendingCallback {
}

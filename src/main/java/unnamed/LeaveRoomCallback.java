package unnamed;

/** The room left for a call (api/roomLive/anchor/leave/call): the call screen is already opening, nothing waits for it. */
public final class LeaveRoomCallback implements ResultCallback5<String> {
    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onFail(int errorCode) {
    }
}

package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The open live room's outside requests: a close reason posted to stateData makes the room close with it
 * (RoomStateObserver 2), e.g. when a call is accepted while live.
 */
public final class RoomViewModelHolder {
    public static final RoomViewModelHolder INSTANCE = new RoomViewModelHolder();
    private final MutableLiveData<String> state = new MutableLiveData<>();

    public MutableLiveData<String> stateData() {
        return state;
    }
}

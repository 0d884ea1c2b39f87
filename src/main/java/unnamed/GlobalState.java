package unnamed;

import androidx.lifecycle.MutableLiveData;

/** App-wide state: whether the anchor is in a live room now (set by RoomDetailActivity, cleared when it goes). */
public final class GlobalState {
    public static final MutableLiveData<Boolean> inRoom = new MutableLiveData<>(false);

    private GlobalState() {
    }
}

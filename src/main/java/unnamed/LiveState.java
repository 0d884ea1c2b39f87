package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The anchor's live state shared by the home: whether the anchor takes calls now, and the live room's status (LiveStatus code). */
public final class LiveState {
    public static final MutableLiveData<Boolean> liveFlag = new MutableLiveData<>();
    public static Integer currentLiveStatus;

    private LiveState() {
    }
}

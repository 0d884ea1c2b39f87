package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Whether the anchor is on call ("1"), as the home last learnt it (EventHandler 16 and 18). */
public final class StatusHolder {
    public static final MutableLiveData<Boolean> status = new MutableLiveData<>(Boolean.FALSE);

    private StatusHolder() {
    }
}

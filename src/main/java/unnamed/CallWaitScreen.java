package unnamed;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;

/**
 * What the ring screen's callbacks (VideoChatWaitCallback, Kotlin) use of VideoChatWaitActivity: Kotlin here cannot
 * resolve an AppCompat activity's nested supertypes, so it reaches the screen through this plain interface.
 */
public interface CallWaitScreen {
    CallStateListener getCallStateListener();

    String getCallId();

    String getChannelName();

    EditAnchorViewModel getEditViewModel();

    long getOpenTime();

    String getBannedUserId();

    void setBannedUserId(String userId);

    void release();

    void finish();
}

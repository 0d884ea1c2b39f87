package unnamed;

import com.bw.anchor.im.message.model.MissCallBean;

/** A missed call reported to the home (MainActivityCallback 3). */
public final class MissCallEvent {
    public final MissCallBean missCall;

    public MissCallEvent(MissCallBean missCall) {
        this.missCall = missCall;
    }
}

package unnamed;

import android.app.Activity;

import com.bw.anchor.agency.AgencyRecordListBaseActivity;

// Kind 7: the agency settings' confirmed logout (ClickActionListener 5): the agency session is cleared, the app
// restarts from its launcher, and the settings screen closes.
// Kinds 6 and 4: the agency record lists' status choice (AgencyRecordStatusDialog from AgencyRecordClickListener
// and AgencyRecordClickListener2; the first commit's MultiCallback.onStatusSelected and HeartBeatHolder.onStatusChanged).
public final class WorkHolder implements ConfirmListener, StatusSelectionListener {
    public final int kind;
    public final Object target;

    public WorkHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        AgencyInfoStore.clear();
        SessionRestarter.restart();
        ((Activity) target).finish();
    }

    @Override
    public void onStatusSelected(int status) {
        ((AgencyRecordListBaseActivity) target).onStatusSelected(status);
    }
}

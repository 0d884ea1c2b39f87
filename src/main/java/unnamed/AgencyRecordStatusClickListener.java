/*
 * Click handler for the options of AgencyRecordStatusDialog. $r8$classId picks one ReviewStatus: 0
 * UnderReview, 1 Denied, 2 Approved, 3 Success, and any other id Failure. The status value is
 * handed to the dialog's statusListener, and then the dialog is dismissed.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.agency.dialog.AgencyRecordStatusDialog;

public final class AgencyRecordStatusClickListener implements android.view.View.OnClickListener {
    public final int $r8$classId;
    public final AgencyRecordStatusDialog f$0;

    public AgencyRecordStatusClickListener(AgencyRecordStatusDialog agencyRecordStatusDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = agencyRecordStatusDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch repeats the same two steps and only the status differs, so adding a status
        // means a new id and a new branch here.
        switch (this.$r8$classId) {
            case 0:
                AgencyRecordStatusDialog agencyRecordStatusDialog = this.f$0;
                StatusSelectionListener statusSelectionListener = agencyRecordStatusDialog.statusListener;
                // A missing listener skips the report, but the dialog still closes.
                if (statusSelectionListener != null) {
                    statusSelectionListener.onStatusSelected(ReviewStatus.UnderReview.getValue());
                }
                // The status is reported before dismissing. dismissAllowingStateLoss still works
                // after the host's state has been saved, where a plain dismiss would throw.
                agencyRecordStatusDialog.dismissAllowingStateLoss();
                return;
            case 1:
                AgencyRecordStatusDialog agencyRecordStatusDialog2 = this.f$0;
                StatusSelectionListener statusSelectionListener2 = agencyRecordStatusDialog2.statusListener;
                if (statusSelectionListener2 != null) {
                    statusSelectionListener2.onStatusSelected(ReviewStatus.Denied.getValue());
                }
                agencyRecordStatusDialog2.dismissAllowingStateLoss();
                return;
            case 2:
                AgencyRecordStatusDialog agencyRecordStatusDialog3 = this.f$0;
                StatusSelectionListener statusSelectionListener3 = agencyRecordStatusDialog3.statusListener;
                if (statusSelectionListener3 != null) {
                    statusSelectionListener3.onStatusSelected(ReviewStatus.Approved.getValue());
                }
                agencyRecordStatusDialog3.dismissAllowingStateLoss();
                return;
            case 3:
                AgencyRecordStatusDialog agencyRecordStatusDialog4 = this.f$0;
                StatusSelectionListener statusSelectionListener4 = agencyRecordStatusDialog4.statusListener;
                if (statusSelectionListener4 != null) {
                    statusSelectionListener4.onStatusSelected(ReviewStatus.Success.getValue());
                }
                agencyRecordStatusDialog4.dismissAllowingStateLoss();
                return;
            // Any id outside 0 to 3 lands here and reports Failure.
            default:
                AgencyRecordStatusDialog agencyRecordStatusDialog5 = this.f$0;
                StatusSelectionListener statusSelectionListener5 = agencyRecordStatusDialog5.statusListener;
                if (statusSelectionListener5 != null) {
                    statusSelectionListener5.onStatusSelected(ReviewStatus.Failure.getValue());
                }
                agencyRecordStatusDialog5.dismissAllowingStateLoss();
                return;
        }
    }
}

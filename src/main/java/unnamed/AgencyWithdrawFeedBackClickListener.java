/*
 * Handles clicks on the agency withdrawal feedback screen, with the branch chosen by the mode
 * given at construction. In mode 0 it shows the loading dialog. If the upload adapter holds media,
 * it starts uploading the first item. If it holds none, it sends the feedback form straight to the
 * view model. Any other mode only hides the keyboard.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.agency.model.AgencyFeedBackBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.cLive.video.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class AgencyWithdrawFeedBackClickListener implements View.OnClickListener {
    public AgencyWithdrawFeedBackClickListener(AgencyWithdrawFeedBackActivity agencyWithdrawFeedBackActivity, int i) {
        this.mode = i;
        this.activity = agencyWithdrawFeedBackActivity;
    }

    @Override
    public final void onClick(View view) {
        final AgencyWithdrawFeedBackActivity agencyWithdrawFeedBackActivity = this.activity;
        // Mode 0 runs the upload or submit path. Every other mode value falls to the keyboard
        // branch.
        switch (this.mode) {
            case 0:
                int stable = AgencyWithdrawFeedBackActivity.STABLE;
                BaseActivity.showLoading(agencyWithdrawFeedBackActivity);
                ReportCallAdapter reportCallAdapter = agencyWithdrawFeedBackActivity.uploadData;
                ArrayList arrayList2;
                // Counts the media queued in the upload adapter. This count decides whether an
                // upload must run before the feedback is sent.
                Integer valueOf = (reportCallAdapter == null || (arrayList2 = (ArrayList) reportCallAdapter.items) == null) ? null : Integer.valueOf(arrayList2.size());
                // Queued media takes priority, so this click uploads and does not send the
                // feedback itself.
                if (valueOf.intValue() > 0) {
                    // Resets the cursor to the first queued item. That index is read back below to
                    // pick the media, and pictureList is emptied before the upload pass begins.
                    agencyWithdrawFeedBackActivity.selectedIndex = 0;
                    ArrayList arrayList3 = agencyWithdrawFeedBackActivity.pictureList;
                    if (arrayList3 != null) {
                        arrayList3.clear();
                    }
                    LocalMedia mediaItem = null;
                    ReportCallAdapter reportCallAdapter2 = agencyWithdrawFeedBackActivity.uploadData;
                    ArrayList arrayList;
                    if (reportCallAdapter2 != null && (arrayList = (ArrayList) reportCallAdapter2.items) != null) {
                        mediaItem = (LocalMedia) arrayList.get(agencyWithdrawFeedBackActivity.selectedIndex);
                    }
                    // A missing media item produces a failure toast. The loading dialog shown
                    // above is dismissed here, since no upload will run to end it.
                    if (mediaItem != null) {
                        agencyWithdrawFeedBackActivity.uploadPicture(mediaItem);
                        return;
                    } else {
                        ToastUtil.show(R.string.upload_pictures_fail);
                        agencyWithdrawFeedBackActivity.dismissLoadingDialog();
                        return;
                    }
                }
                ((AgencyViewModel) agencyWithdrawFeedBackActivity.viewModel.getValue()).proposalLog(new AgencyFeedBackBean(agencyWithdrawFeedBackActivity.agencyId, String.valueOf(agencyWithdrawFeedBackActivity.binding.contactInput.getText()), String.valueOf(agencyWithdrawFeedBackActivity.binding.contentInput.getText()), null));
                return;

            default:
                int stable2 = AgencyWithdrawFeedBackActivity.STABLE;
                agencyWithdrawFeedBackActivity.hideKeyboard();
                return;
        }
    }

    public final AgencyWithdrawFeedBackActivity activity;
    /**
     * Picks the branch in onClick: 0 uploads or submits, any other value hides the keyboard.
     */
    public final int mode;
}

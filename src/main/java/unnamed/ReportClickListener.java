/*
 * One click listener serves three report dialogs: the constructor used decides which dialog field
 * is set, and type picks the action. onClick tests roomDialog first, then callDialog, and only
 * then falls back to the blacklist ReportDialog. The room and blacklist paths close their dialog
 * on every click, while the call path closes it only on cancel. Reports leave through the room
 * dialog's listener, the call view model or the AnchorApi client.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.im.blacklist.model.ReportOrBlockReq;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.call.reportcall.ReportCallViewModel;
import com.bw.framework.net.CallBackWrapper;
import com.bw.widget.dialog.BaseCommonDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReportClickListener implements View.OnClickListener {
    /**
     * Action selector whose meaning depends on the dialog; the blacklist dialog reports on 0 and
     * only dismisses on any other value.
     */
    public final int type;
    public final ReportDialog dialog;
    /**
     * Blacklist-dialog constructor; it leaves callDialog null so onClick never takes the call path
     * for it.
     */
    public ReportClickListener(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
        this.callDialog = null;
    }

    /** The call report dialog (ReportCallDialog): 0 submit, 1 cancel, 2 a tap on the form (hides the keyboard). */
    public final ReportCallDialog callDialog;

    public ReportClickListener(ReportCallDialog callDialog, int type) {
        this.type = type;
        this.dialog = null;
        this.callDialog = callDialog;
    }

    /** The live room's report dialog (RoomReportDialog): 0 reports the user for the chosen reasons, 1 cancels. */
    public com.bw.anchor.room.dialog.RoomReportDialog roomDialog;

    /**
     * Delegates to the ReportDialog constructor with null, so dialog and callDialog are both null;
     * that is why onClick tests roomDialog before anything touches dialog.
     */
    public ReportClickListener(com.bw.anchor.room.dialog.RoomReportDialog roomDialog, int type) {
        this((ReportDialog) null, type);
        this.roomDialog = roomDialog;
    }

    /**
     * Submit: with images, uploads the first (ReportCallResultHandler 0 uploads the rest one at a time, then saves the
     * report with their URLs); without, saves the report at once. Nothing is sent while the reason and the images
     * are both empty.
     */
    private void onCallDialogClick() {
        ReportCallDialog d = callDialog;
        if (type == 1) {
            d.dismissAllowingStateLoss();
            return;
        }
        if (type == 2) {
            d.hideKeyboard();
            return;
        }
        // The raw text is sent; trim is used only to decide whether it counts as empty.
        String reason = d.getBinding().etProblemDetail.getText().toString();
        ArrayList images = d.imageAdapter.items;
        if (reason.trim().isEmpty() && images.isEmpty()) {
            return;
        }
        BaseCommonDialog.releaseLoading(d);
        // Upload progress lives on the dialog, so the URL list and counter are reset before a new
        // chain starts.
        d.selectedImages = new ArrayList<>();
        d.imageCount = 0;
        // With no images the list is still empty here, so the images argument is String.valueOf of
        // an empty ArrayList, the string "[]".
        if (images.isEmpty()) {
            ((ReportCallViewModel) d.viewModel.getValue()).reportCallVideo(d.channelName, reason, String.valueOf(d.selectedImages));
        } else {
            d.uploadPicture((LocalMedia) images.get(0));
        }
    }
    @Override
    public final void onClick(View view) {
        if (roomDialog != null) {
            // Reasons follow the order of selectedItems; with Spam and Fraud chosen, the join
            // below gives "Spam,Fraud".
            ArrayList<String> reasons = new ArrayList<>();
            for (Object item : roomDialog.selectedItems) reasons.add(((ReportBean) item).getProblem());
            // A report needs type 0, a listener and at least one reason, but the dialog closes in
            // every case.
            if (type == 0 && roomDialog.listener != null && !reasons.isEmpty()) roomDialog.listener.report(android.text.TextUtils.join(",", reasons));
            roomDialog.dismissAllowingStateLoss();
            return;
        }
        if (callDialog != null) {
            onCallDialogClick();
            return;
        }
        switch (this.type) {
            case 0:
                // A missing view model or target user skips the request, yet the dialog still
                // closes below.
                ComponentWrapper anViewModel = this.dialog.viewModel;
                if (anViewModel != null) {
                    ArrayList reportItems = this.dialog.reportItems;
                    // getClass here only forces a NullPointerException if reportItems is null.
                    reportItems.getClass();
                    BlackUserBean blackUserBean = (BlackUserBean) anViewModel.target;
                    if (blackUserBean != null) {
                        BlockList repository = BlockList.INSTANCE;
                        String reportType = ReportType.Report.getValue();
                        // Presized to the number of report items, since reportItems is a sized
                        // collection.
                        ArrayList problemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reportItems, 10));
                        int itemCount = reportItems.size();
                        int problemIndex = 0;
                        while (problemIndex < itemCount) {
                            Object item = reportItems.get(problemIndex);
                            problemIndex++;
                            problemIds.add(
                                ((ReportBean) item)
                                    .getProblem()
                            );
                        }
                        // Unlike the room dialog, the problems go out as List.toString, so Spam
                        // and Fraud become "[Spam, Fraud]".
                        String problems = problemIds.toString();
                        String groupId = blackUserBean.getGroupId();
                        String robotId = blackUserBean.getRobotId();
                        String discoverId = blackUserBean.getDiscoverId();
                        ReportOrBlockReq req = new ReportOrBlockReq(reportType, problems, groupId, robotId, discoverId);
                        repository.getClass();
                        // The dismiss below does not depend on the outcome of this request.
                        LoggerHolder.logger.create(AnchorApi.class)
                            .reportOrBlockBlacklist(RegisterRequestMapper.map(req))
                            .enqueue(
                                new CallBackWrapper<>(new HeartBeatHolder(11, repository))
                            );
                    }
                }
                this.dialog.dismissAllowingStateLoss();
                return;
            default:
                this.dialog.dismissAllowingStateLoss();
                return;
        }
    }
}

package unnamed;

import android.view.View;

import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.im.blacklist.model.ReportOrBlockReq;
import com.bw.framework.net.CallBackWrapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ReportClickListener implements View.OnClickListener {
    public final int type;
    public final ReportDialog dialog;
    public ReportClickListener(ReportDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // Type 0 sends the report; every type dismisses the dialog.
        switch (this.type) {
            case 0:
                ComponentWrapper anViewModel = this.dialog.viewModel;
                // With no view model or target user nothing is sent, but the dialog is still
                // dismissed.
                if (anViewModel != null) {
                    ArrayList reportItems = this.dialog.reportItems;
                    reportItems.getClass();
                    BlackUserBean blackUserBean = (BlackUserBean) anViewModel.target;
                    if (blackUserBean != null) {
                        BlockList repository = BlockList.INSTANCE;
                        String reportType = ReportType.Report.getValue();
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
                        // The ids are joined with ArrayList.toString, so problem values p1 and p2
                        // are sent as "[p1, p2]".
                        String problems = problemIds.toString();
                        String groupId = blackUserBean.getGroupId();
                        String robotId = blackUserBean.getRobotId();
                        String discoverId = blackUserBean.getDiscoverId();
                        ReportOrBlockReq req = new ReportOrBlockReq(reportType, problems, groupId, robotId, discoverId);
                        repository.getClass();
                        // The request runs asynchronously; the dialog is dismissed right after
                        // subscribing, without waiting for the reply.
                        LoggerHolder.logger.create(AnchorApi.class)
                            .reportOrBlockBlacklist(RegisterRequestMapper.map(req))
                            .enqueue(
                                new CallBackWrapper<>(repository)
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

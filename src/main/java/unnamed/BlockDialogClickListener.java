/*
 * Handles the two buttons of a block dialog, picked by the action given at construction. The
 * confirm action (0) reads the user held by the dialog's view model, sends a block request through
 * the AnchorApi service and closes the dialog. Any other action only closes it.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.im.blacklist.dialog.BlockDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.blacklist.model.ReportOrBlockReq;
import com.bw.framework.net.CallBackWrapper;

//屏蔽弹窗的点击事件
public final class BlockDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BlockDialog dialog;

    public BlockDialogClickListener(BlockDialog blockDialog , int mainAction ) {
        action = mainAction;
        dialog = blockDialog;
    }

    @Override
    public final void onClick(View view) {
        BlackUserBean blackUserBean;
        switch (action){
            case 0:
                BlockDialog blockDialog = dialog;
                MultiTypeHandler blockCallback = blockDialog.viewModel;
                // With no handler or no target user, no request is sent, but the dialog is still
                // dismissed.
                if (blockCallback != null && (blackUserBean = (BlackUserBean) blockCallback.target)!= null) {
                    BlockList blockList = BlockList.INSTANCE;
                    // The request carries the Block report type's value, an empty second field,
                    // and the user's group, robot and discover ids.
                    ReportOrBlockReq info = new ReportOrBlockReq(
                            ReportType.Block.getValue(),
                            "",
                            blackUserBean.getGroupId(),
                            blackUserBean.getRobotId(),
                            blackUserBean.getDiscoverId());

                    // enqueue runs the call asynchronously, so the dialog closes on the next line
                    // before any response arrives; the result goes to a HeartBeatHolder wrapping
                    // BlockList.INSTANCE.
                    LoggerHolder.logger.create(AnchorApi.class).reportOrBlockBlacklist(RegisterRequestMapper.map(info)).enqueue(new CallBackWrapper<>(new HeartBeatHolder(11, blockList)));
                    blockDialog.dismissAllowingStateLoss();
                    return;
                }
                blockDialog.dismissAllowingStateLoss();
                return;
            default:
                dialog.dismissAllowingStateLoss();
                return ;
        }
    }
}

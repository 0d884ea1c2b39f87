/*
 * Routes one finished MineViewModel request to the view model's matching static result handler,
 * picked by the kind fixed at construction. invoke casts its argument to Result and returns
 * whatever that handler returns. Kinds 0 to 13 each map to one handler, and any other kind, 14
 * included, goes to the today's-performance handler.
 */
package unnamed;

import com.bw.anchor.viewmdoel.MineViewModel;
import com.bw.framework.net.model.Result;

/**
 * MineViewModel's request results, one kind per request: each hands the Result to the view
 * model's matching on*Result (14, the default, is today's performance).
 */
public final class MineResultHandler implements ConversationCallback {
    public final int kind;
    public final MineViewModel viewModel;

    public MineResultHandler(MineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a Result, while a null
        // passes the cast and reaches the handler as null.
        Result result = (Result) obj;
        switch (this.kind) {
            case 0:
                return MineViewModel.onAnchorNoticeResult(viewModel, result);
            case 1:
                return MineViewModel.onAnchorChargingStatResult(viewModel, result);
            case 2:
                return MineViewModel.onStartInterviewResult(viewModel, result);
            case 3:
                return MineViewModel.onNotificationToolsResult(viewModel, result);
            case 4:
                return MineViewModel.onUpdateAnchorOnLineResult(viewModel, result);
            case 5:
                return MineViewModel.onAnchorBannerConfigResult(viewModel, result);
            case 6:
                return MineViewModel.onAnchorPerformanceCalenderResult(viewModel, result);
            case 7:
                return MineViewModel.onInterviewStatusResult(viewModel, result);
            case 8:
                return MineViewModel.onAnchorWeeklyLevelResult(viewModel, result);
            case 9:
                return MineViewModel.onWithdrawInfoResult(viewModel, result);
            case 10:
                return MineViewModel.onTaskInfoResult(viewModel, result);
            case 11:
                return MineViewModel.onApiAnchorUpdateIdleResult(viewModel, result);
            case 12:
                return MineViewModel.onRoomStatusResult(viewModel, result);
            case 13:
                return MineViewModel.onAnchorConfigResult(viewModel, result);
            // Every kind outside 0 to 13, negative values included, lands here instead of failing.
            default:
                return MineViewModel.onAnchorTodayPerformanceResult(viewModel, result);
        }
    }
}

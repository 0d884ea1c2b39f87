/*
 * Function that routes a Result to one of four MainViewModel handlers by type and returns whatever
 * that handler returns. Type 0 goes to the version handler, 1 to missed calls, 2 to the anchor
 * idle update, and any other value to the on-call status handler.
 */
package unnamed;

import com.bw.anchor.viewmdoel.MainViewModel;
import com.bw.framework.net.model.Result;

public final class ViewModelResultHandler
        implements Function1 {
    public final int type;

    public final MainViewModel viewModel;

    public ViewModelResultHandler(MainViewModel mainViewModel, int type) {
        this.type = type;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a Result; any other value throws ClassCastException at the
                // cast.
                return MainViewModel.handleVersionResult(this.viewModel, (Result) obj);
            case 1:
                return MainViewModel.handleMissCallResult(this.viewModel, (Result) obj);
            case 2:
                return MainViewModel.handleAnchorUpdateIdleResult(this.viewModel, (Result) obj);
            default:
                return MainViewModel.handleGetOnCallStatusResult(this.viewModel, (Result) obj);
        }
    }
}

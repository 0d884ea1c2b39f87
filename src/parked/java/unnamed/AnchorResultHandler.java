/*
 * Routes a Result to one of five static EditAnchorViewModel helpers, passing the stored view
 * model, and returns whatever that helper returns. Modes 0 to 3 select e, i, c and b; any other
 * mode, such as 7, falls back to a.
 */
package unnamed;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.net.model.Result;

public final class AnchorResultHandler implements Function1{
        public final EditAnchorViewModel viewModel;
        public final int mode;
        public AnchorResultHandler(EditAnchorViewModel vm, int mode) {
            this.mode = mode;
            this.viewModel = vm;
        }
        @Override
        public final Object invoke(Object value) {
            int mode = this.mode;
            // The argument must be a Result or null, otherwise the cast throws ClassCastException.
            Result result = (Result) value;
            EditAnchorViewModel viewModel = this.viewModel;
            switch(mode){
                case 0:
                    return EditAnchorViewModel.e(viewModel,result);

                case 1:
                    return EditAnchorViewModel.i(viewModel,result);

                case 2:
                    return EditAnchorViewModel.c(viewModel,result);

                case 3:
                    return EditAnchorViewModel.b(viewModel,result);

                default:
                    return EditAnchorViewModel.a(viewModel,result);
            }
        }
    }

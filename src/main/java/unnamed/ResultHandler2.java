/*
 * Adapts three TaskViewModel static handlers to the ObjectFunction interface. apply casts its
 * argument to Result and passes it, together with the stored view model, to the handler selected
 * by kind.
 */
package unnamed;

import com.bw.anchor.task.viewmodel.TaskViewModel;
import com.bw.framework.net.model.Result;

public final class ResultHandler2 implements ObjectFunction {
    public final int kind;
    public final TaskViewModel viewModel;

    public ResultHandler2(TaskViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object p0) {
        // kind 0 selects applyResult, 1 selects storeResult, and any other value selects
        // consumeResult. A non-Result argument fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                Result p02 = (Result) p0;
                TaskViewModel vm = viewModel;
                return TaskViewModel.applyResult(vm, p02);
            case 1:
                Result p01 = (Result) p0;
                TaskViewModel vm1 = viewModel;
                return TaskViewModel.storeResult(vm1, p01);
            default:
                Result p03 = (Result) p0;
                TaskViewModel vm2 = viewModel;
                return TaskViewModel.consumeResult(vm2, p03);
        }
    }
}

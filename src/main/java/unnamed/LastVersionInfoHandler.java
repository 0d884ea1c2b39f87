package unnamed;

import com.bw.anchor.viewmdoel.MineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The "mine" page's version lookup (LoadMineInfoJob, kind 15): a found version goes to appVersionBeanLD. */
public final class LastVersionInfoHandler implements Function1<Object, Unit> {
    public final int kind;
    public final MineViewModel viewModel;

    public LastVersionInfoHandler(MineViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object appVersionBean) {
        viewModel.getAppVersionBeanLD().setValue(appVersionBean);
        return Unit.INSTANCE;
    }
}

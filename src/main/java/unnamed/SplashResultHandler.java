/*
 * Adapts a SplashViewModel static method into a Kotlin one-argument function. The argument is cast
 * to Result and passed, together with the stored view model, to the method that kind selects.
 */
package unnamed;

import com.bw.anchor.splash.SplashViewModel;
import com.bw.framework.net.model.Result;

import kotlin.jvm.functions.Function1;

public final class SplashResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final SplashViewModel viewModel;

    public SplashResultHandler(SplashViewModel splashViewModel, int i) {
        this.kind = i;
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SplashViewModel splashViewModel;
        Result result;
        switch (this.kind) {
            case 0:
                splashViewModel = this.viewModel;
                result = (Result) obj;
                return SplashViewModel.handleResult(splashViewModel, result);
            case 1:
                splashViewModel = this.viewModel;
                result = (Result) obj;
                return SplashViewModel.processResult(splashViewModel, result);
            // Any kind other than 0 or 1, including negative values, calls applyResult. In every
            // branch a non-Result argument throws ClassCastException before the view model is
            // called.
            default:
                splashViewModel = this.viewModel;
                result = (Result) obj;
                return SplashViewModel.applyResult(splashViewModel, result);
        }
    }
}

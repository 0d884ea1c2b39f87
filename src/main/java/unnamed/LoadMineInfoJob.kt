/*
 * Launches a coroutine that asks the view model's HTTP service for the latest version info, using
 * the app's version and package name, and passes a successful result to LastVersionInfoHandler.
 */
package unnamed

import com.bw.anchor.viewmdoel.MineViewModel
import com.bw.framework.net.model.Result
import com.bw.vv.splash.pojo.AppVersionBean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.loadMineInfo(viewModel: MineViewModel) = launch {
    // The continuation is passed as the callback, so the call either returns its result at once or
    // suspends until it is resumed.
    val result =
        suspendCoroutineUninterceptedOrReturn<Result<AppVersionBean>> { viewModel.httpService.getLastVersionInfoNew(
            DurationFormatter.getAppVersion(), ActivityTracker.getApp().packageName, it
        ) }
    result.doWhenSuccess(LastVersionInfoHandler(viewModel, 15))
}

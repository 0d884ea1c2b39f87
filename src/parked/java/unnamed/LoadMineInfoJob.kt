package unnamed

import com.bw.anchor.viewmdoel.MineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job so the caller can cancel the version lookup.
 */
fun CoroutineScope.loadMineInfo(viewModel: MineViewModel) = launch {
    val result =
        viewModel.httpService.getLastVersionInfoNew(
            DurationFormatter.versionName(), ActivityTracker.getApp().packageName
        )
    result.doWhenSuccess(LastVersionInfoHandler(viewModel, 15))
}

package unnamed

import com.bw.anchor.mine.pojo.BannerConfigBean
import com.bw.anchor.viewmdoel.MineViewModel
import com.bw.framework.net.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * MineViewModel.getMyPageBannerConfig's job: loads the "mine" page banners (suspend
 * getMyPageBanners) and, on success, puts the list into myPageBannerConfigLD.
 */
class MyPageBannerConfigJob(private val viewModel: MineViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = suspendCoroutineUninterceptedOrReturn<Result<ArrayList<BannerConfigBean>>> {
            viewModel.httpService.getMyPageBanners(it)
        }
        result.doWhenSuccess({ viewModel.myPageBannerConfigLD.value = it })
    }
}

package unnamed

import kotlinx.coroutines.MainScope
import com.bw.anchor.gift.pojo.AnchorGiftShowBean
import com.bw.anchor.gift.viewmodel.GiftIncomeViewModel
import com.bw.framework.net.model.Result
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * GiftIncomeViewModel.loadData's load, on the main thread (like SendGiftDetailAction): the gifts shown to the anchor with what each earns
 * (GET charging/gift/config/anchor/show). A success hands its list to giftLiveData; a failure or a request that does not
 * answer leaves the grid as it is.
 */
class GiftIncomeLoader(private val viewModel: GiftIncomeViewModel, continuation: Any?) {
    fun launch() {
        MainScope().launch {
            val result: Result<ArrayList<AnchorGiftShowBean>> = try {
                suspendCoroutineUninterceptedOrReturn { LoggerHolder.logger.create(AnchorApi::class.java).getAnchorGiftShow(it) }
            } catch (e: Exception) {
                return@launch
            }
            if (result.isSuccess()) viewModel.giftLiveData.value = result.data
        }
    }
}

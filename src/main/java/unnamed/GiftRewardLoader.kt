package unnamed

import kotlinx.coroutines.MainScope
import com.bw.anchor.gift.pojo.GiftRewardBean
import com.bw.anchor.gift.viewmodel.GiftRewardViewModel
import com.bw.framework.net.model.Result
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * GiftRewardViewModel.loadData's load, on the main thread (like SendGiftDetailAction): the gifts received on one channel with their counts and
 * the income (GET /charging/gift/anchor/income/{channelName}). A success hands the bean to giftLiveData; a failure or a
 * request that does not answer leaves the dialog as it is.
 */
class GiftRewardLoader(private val channelName: String, private val viewModel: GiftRewardViewModel, continuation: Any?) {
    fun launch() {
        MainScope().launch {
            val result: Result<GiftRewardBean> = try {
                suspendCoroutineUninterceptedOrReturn { LoggerHolder.logger.create(AnchorApi::class.java).getGiftAnchorIncome(channelName, it) }
            } catch (e: Exception) {
                return@launch
            }
            if (result.isSuccess()) viewModel.giftLiveData.value = result.data
        }
    }
}

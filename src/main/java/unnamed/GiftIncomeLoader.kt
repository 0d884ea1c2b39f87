package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import com.bw.anchor.gift.viewmodel.GiftIncomeViewModel
import com.bw.framework.net.model.Result
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A gift view model's load, on the main thread (like SendGiftDetailAction): a success hands request's data to
 * giftLiveData; a failure or a request that does not answer leaves the screen as it is. GiftIncomeViewModel.loadData's:
 * the gifts shown to the anchor with what each earns (GET charging/gift/config/anchor/show); GiftRewardLoader is the
 * other.
 */
open class GiftIncomeLoader(private val giftLiveData: MutableLiveData<Any?>, private val request: (AnchorApi, Continuation<Result<*>>) -> Any?) {
    constructor(viewModel: GiftIncomeViewModel, continuation: Any?) : this(viewModel.giftLiveData, { api, it -> api.getAnchorGiftShow(it) })

    fun launch() {
        MainScope().launch {
            val result: Result<*> = try {
                suspendCoroutineUninterceptedOrReturn { request(LoggerHolder.logger.create(AnchorApi::class.java), it) }
            } catch (e: Exception) {
                return@launch
            }
            if (result.isSuccess()) giftLiveData.value = result.data
        }
    }
}

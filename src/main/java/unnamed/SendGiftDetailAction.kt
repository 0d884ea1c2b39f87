/*
 * Fetches a gift-send detail by id through AnchorApi, attaches the given BeesMessage to it and
 * publishes it on the call view model's giftDetailLiveData. The class wraps this call in a
 * coroutine on a new MainScope.
 */
package unnamed

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.call.VideoCallViewModel
import com.bw.anchor.gift.pojo.GiftDetailBean
import com.bw.framework.net.model.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun sendGiftDetailAction(
    giftSendId: Int,
    beesMessage: BeesMessage,
    viewModel: VideoCallViewModel,
) {
    val result: Result<GiftDetailBean> =
        suspendCoroutineUninterceptedOrReturn { LoggerHolder.logger.create(AnchorApi::class.java).getGiftSendDetail(giftSendId, it) }
    if (result.isSuccess()) {
        // A failed result, or a success whose data is null, posts nothing.
        result.data?.apply {
            this.beesMessage = beesMessage

            // postValue hands the value to the main thread, whichever thread resumes this
            // coroutine.
            viewModel.giftDetailLiveData.postValue(this)
        }
    }
}

/** Looks the gift up (GET charging/gift/send/detail/anchor/{giftSendId}) in the view model's scope. */
class SendGiftDetailAction(private val giftSendId: Int, private val message: BeesMessage, private val viewModel: VideoCallViewModel, continuation: Any?) {
    fun launch() {
        // Each call creates its own MainScope, which runs on the main dispatcher.
        MainScope().launch { sendGiftDetailAction(giftSendId, message, viewModel) }
    }
}

/*
 * Like the BeesMessage variant, this looks up a gift-send detail by id through AnchorApi. It
 * stores the IM Message on the result and posts that to giftDetailLiveData. The class starts this
 * lookup from a new MainScope.
 */
package unnamed

import com.bw.anchor.call.VideoCallViewModel
import com.bw.anchor.gift.pojo.GiftDetailBean
import com.bw.framework.net.model.Result
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import io.rong.imlib.model.Message

suspend fun sendGiftMessageAction(
    giftSendId: Int,
    message: Message,
    viewModel: VideoCallViewModel,
) {
    val result: Result<GiftDetailBean> =
        suspendCoroutineUninterceptedOrReturn { LoggerHolder.logger.create(AnchorApi::class.java).getGiftSendDetail(giftSendId, it) }
    if (result.isSuccess()) {
        // Nothing is posted unless the call succeeds and carries non-null data.
        result.data?.apply {
            this.message = message

            // postValue makes the update safe from a background thread.
            viewModel.giftDetailLiveData.postValue(this)
        }
    }
}

/** Looks the gift up (GET charging/gift/send/detail/anchor/{giftSendId}) in the view model's scope. */
class SendGiftMessageAction(private val giftSendId: Int, private val message: Message, private val viewModel: VideoCallViewModel, continuation: Any?) {
    fun launch() {
        MainScope().launch { sendGiftMessageAction(giftSendId, message, viewModel) }
    }
}

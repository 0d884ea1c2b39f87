package unnamed

import com.bw.anchor.call.VideoCallViewModel
import com.bw.anchor.gift.pojo.GiftDetailBean
import com.bw.framework.net.model.Result
import io.rong.imlib.model.Message

suspend fun sendGiftMessageAction(
    giftSendId: Int,
    message: Message,
    viewModel: VideoCallViewModel,
) {
    val result: Result<GiftDetailBean> =
        LoggerHolder.logger.create(AnchorApi::class.java).getGiftSendDetail(giftSendId)
    if (result.isSuccess()) {
        // Posts nothing on failure or null data, and attaches the message before posting.
        result.data?.apply {
            this.message = message

            viewModel.giftDetailLiveData.k(this)
        }
    }
}

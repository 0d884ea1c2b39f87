package unnamed

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.call.VideoCallViewModel
import com.bw.anchor.gift.pojo.GiftDetailBean
import com.bw.framework.net.model.Result

suspend fun sendGiftDetailAction(
    giftSendId: Int,
    beesMessage: BeesMessage,
    viewModel: VideoCallViewModel,
) {
    val result: Result<GiftDetailBean> =
        LoggerHolder.logger.create(AnchorApi::class.java).getGiftSendDetail(giftSendId)
    if (result.isSuccess()) {
        // Posts nothing on failure or null data, and attaches the message before observers receive
        // the bean.
        result.data?.apply {
            this.beesMessage = beesMessage

            viewModel.giftDetailLiveData.k(this)
        }
    }
}

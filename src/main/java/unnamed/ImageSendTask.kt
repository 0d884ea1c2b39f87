package unnamed

import com.ralsario.im.model.BeesMessage
import com.ralsario.im.ui.conversation.ConversationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Sends a confirmed image: compresses it off the main thread (CompressImage), uploads it to the IM
 * file endpoint, then sends the message with the uploaded URL; a failed step keeps the message as failed.
 */
class ImageSendTask(
    private val fragment: ConversationFragment,
    private val message: BeesMessage,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = withContext(Dispatchers.IO) { CompressImage(fragment, file).invoke(this) }
        if (image == null) {
            ConversationFragment.handleImageSendFailed(fragment, message)
            return
        }
        ImApiHelper.uploadImFile(image, object : StringCallback {
            override fun onSuccess(result: String) {
                message.content = BeesMessageParser.createImageContent(result, file.absolutePath)
                ConversationFragment.sendToServer(message)
            }

            override fun onError(error: String) {
                ConversationFragment.handleImageSendFailed(fragment, message)
            }
        }, "image/jpeg", fragment.conversationId)
    }
}

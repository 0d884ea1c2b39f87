/*
 * When a file is given, sends it as a multipart part named file, together with the channel name,
 * to uploadFile on an AnchorApi created by the shared logger. The result is subscribed with a
 * CallBackWrapper around UploadCallback.
 */
package unnamed

import com.bw.anchor.call.VideoChatWaitActivity
import com.bw.framework.net.CallBackWrapper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadFileCoroutine(
    private val file: File?,
    private val activity: VideoChatWaitActivity
) : suspend (ProviderSource) -> Unit {
    override suspend fun invoke(scope: ProviderSource) {
        // A null file makes this a no-op.
        if (this.file != null) {
            val requestFile =
                this.file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            val body = MultipartBody.Part.createFormData(
                "file", this.file.name, requestFile
            )
            // Nothing here suspends on the request; its outcome reaches UploadCallback, which
            // holds the file.
            LoggerHolder.logger.create(AnchorApi::class.java).uploadFile(
                body, this.activity.channelName
            ).subscribe(CallBackWrapper(UploadCallback(this.file)))
        }
    }
}

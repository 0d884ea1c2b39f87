/*
 * Captures the TextureView's current frame and saves it under a JPEG file name unless ImageWriter
 * reports it blank. It then passes the file to SaveFileBlock on the main dispatcher.
 */
package unnamed

import android.view.TextureView
import com.bw.anchor.call.VideoChatWaitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveScreenshotAction(
    private val textureView: TextureView,
    private val activity: VideoChatWaitActivity){

    suspend fun captureScreenshot() {
        // TextureView.getBitmap returns null when its surface is unavailable, and then nothing is
        // saved.
        val bitmap = textureView.bitmap ?: run {
            return
        }
        val fileName = "screenshot_${activity.channelName}_${System.currentTimeMillis()}.jpg"
        if (!ImageWriter.isBlank(bitmap)) {
            val file = ImageWriter.save(activity, bitmap, fileName)
            withContext(Dispatchers.Main, SaveFileBlock(file, activity))
        }
    }
}

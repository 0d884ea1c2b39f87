/*
 * Processes a screenshot for the activity. Blank images are skipped. Otherwise a copy goes through
 * Android's face detector, the original is saved to path, and saveFaces runs on the main thread
 * with the file and the face count. Exceptions go to the view model, and isScreenshotRunning stays
 * true only while this runs.
 */
package unnamed

import android.graphics.Bitmap
import com.bw.anchor.room.RoomDetailActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RoomDetailActivity.saveScreenshot(
    bitmap: Bitmap,
    path: String
) {
    isScreenshotRunning = true
    var screenshotBitmap: Bitmap? = null
    try {
        // Blank screenshots are dropped.
        if (ScreenshotUtils.isBlank(bitmap)) {
            return
        }
        // android.media.FaceDetector needs an RGB_565 bitmap, so a converted copy is made.
        screenshotBitmap = bitmap.copy(Bitmap.Config.RGB_565, false)
        val detector = android.media.FaceDetector(
            screenshotBitmap.width,
            screenshotBitmap.height,
            5
        )
        val faces = arrayOfNulls<android.media.FaceDetector.Face>(5)
        // At most 5 faces are reported, matching the detector limit and array size.
        val numberOfFaces = detector.findFaces(screenshotBitmap, faces)
        val file: File = ScreenshotUtils.saveFile(this, bitmap, path)
        withContext(Dispatchers.Main) {
            saveFaces(this@saveScreenshot, file, numberOfFaces)
        }
    } catch (e: Exception) {
        e.message
        viewModel.roomLiveClientErr("Screenshot error: ${e.message}")
    } finally {
        // Runs even after the blank-image return, so the bitmap is recycled on that path as well.
        try {
            bitmap.recycle()
            screenshotBitmap?.recycle()
        } catch (e: Exception) {
            e.message
        }
        isScreenshotRunning = false
    }
}

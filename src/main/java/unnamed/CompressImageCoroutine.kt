/*
 * Shrinks a JPEG file to at most 5 MB for upload and returns a file that fits, or null. Files
 * already within the limit come back unchanged. Otherwise it reads only the image bounds, picks a
 * power-of-two sample size so both edges are at most 4096, decodes as RGB_565 and applies the EXIF
 * orientation with a matrix. The oriented bitmap is then written again and again to a temp file in
 * the source's directory through ConversationFragment.compressBitmapToFile. Each pass lowers the
 * quality, and the bitmap is shrunk when quality alone does not get under the limit. Bitmaps still
 * held when the loop ends are recycled in the finally block.
 */
package unnamed

import android.media.ExifInterface
import com.ralsario.im.ui.conversation.ConversationFragment
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * 压缩JPG图片
 * 
 * 自动根据原图尺寸计算inSampleSize（2的幂次）。
 * 支持EXIF旋转处理。
 * 如果原图≤5MB直接返回原文件，>5MB才压缩。
 * 
 * @param file 原图文件
 * @return 压缩后的文件，如果原图已≤5MB则返回原文件，如果压缩失败返回null
 */
internal class CompressImage(private val fragment: ConversationFragment, private val file: File) :
    suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        // A missing or zero-length file ends with null before any decoding.
        if (!file.exists() || file.length() == 0L) return null

        // 如果原图已经≤5MB，直接使用原图
        if (file.length() <= 5 * 1024 * 1024) {
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes, so a file of exactly that size is
            // returned as is and no temp file is created.
            return file
        }

        // 先用inJustDecodeBounds获取原图尺寸
        val boundsOptions = android.graphics.BitmapFactory.Options().apply {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }
        // The returned bitmap is ignored here; only the out fields of boundsOptions are read.
        android.graphics.BitmapFactory.decodeFile(file.absolutePath, boundsOptions)
        
        val originalWidth = boundsOptions.outWidth
        val originalHeight = boundsOptions.outHeight
        
        // If the header could not be parsed, the dimensions are not positive, so there is nothing
        // to sample.
        if (originalWidth <= 0 || originalHeight <= 0) return null
        
        // 自动计算inSampleSize：确保缩放后最大边≤4096
        // inSampleSize必须是2的幂次方
        val maxTextureSize = 4096
        // Both edges are halved with integer division while either exceeds 4096, doubling scale
        // each time; e.g. 9000x6000 goes to 4500x3000 and then 2250x1500, giving 4.
        val calculatedInSampleSize = run {
            var scale = 1
            var currentWidth = originalWidth
            var currentHeight = originalHeight
            
            // 循环缩放直到尺寸≤4096
            while (currentWidth > maxTextureSize || currentHeight > maxTextureSize) {
                scale *= 2
                currentWidth /= 2
                currentHeight /= 2
            }
            scale
        }
        
        val options = android.graphics.BitmapFactory.Options().apply {
            // Doubling from 1 keeps the value a power of two, so the decoder applies it exactly.
            inSampleSize = calculatedInSampleSize
            // RGB_565 stores 2 bytes per pixel instead of 4, halving decode memory for images that
            // have no alpha.
            inPreferredConfig =
                android.graphics.Bitmap.Config.RGB_565 // JPG不需要透明通道，使用RGB_565
        }

        // 按采样率解码图片
        val sampledBitmap = android.graphics.BitmapFactory.decodeFile(file.absolutePath, options)
        // A failed decode ends with null.
        val sourceBitmap = sampledBitmap ?: return null

        // 处理图片旋转（根据EXIF信息）
        val rotatedBitmap = try {
            val exif = ExifInterface(file.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val matrix = android.graphics.Matrix()
            var needRotate = false

            // NORMAL, UNDEFINED or any other value leaves needRotate false, so the bitmap is kept
            // as is; TRANSPOSE and TRANSVERSE combine a rotation with a horizontal mirror.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    matrix.postRotate(90f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    matrix.postRotate(180f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    matrix.postRotate(270f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    matrix.preScale(-1f, 1f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.preScale(1f, -1f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                    needRotate = true
                }

                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(270f)
                    matrix.postScale(-1f, 1f)
                    needRotate = true
                }
            }

            if (needRotate) {
                try {
                    val rotated = android.graphics.Bitmap.createBitmap(
                        sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height,
                        matrix, true
                    )
                    // createBitmap can hand back its source, so the source is recycled only when a
                    // distinct bitmap came back; otherwise the result itself would be recycled.
                    if (rotated != sourceBitmap) {
                        sourceBitmap.recycle()
                    }
                    rotated
                } catch (t: Throwable) {
                    // If the transformed copy cannot be made, the sampled bitmap is used
                    // unoriented.
                    sourceBitmap
                }
            } else {
                sourceBitmap
            }
        } catch (t: Throwable) {
            sourceBitmap
        }

        // 在原图所在目录创建临时压缩文件
        val compressedFile = File.createTempFile(
            "img_upload_",
            ".jpg",
            file.parentFile ?: return null
        )

        // This stays null unless a pass writes a file within the size limits.
        var result: File? = null
        // Scaled copies replace this variable, and comparing it to rotatedBitmap tells the cleanup
        // code whether a separate copy must be recycled.
        var workingBitmap: android.graphics.Bitmap = rotatedBitmap
        try {
            var quality = 90
            val minQuality = 30
            // A minimum of 1 byte rejects an empty output file.
            val targetMinBytes = 1L
            val targetMaxBytes = 5 * 1024 * 1024L
            val maxEdge = 640

            // Quality runs 90, 80, 70, 60. At 60 or below, a bitmap whose longer edge exceeds 640
            // is scaled and quality restarts at 85 (85, 75, 65, 55). Once the edge is 640 or less,
            // quality goes on down to 50, 40 and 30, and the loop stops if 30 still fails.
            while (true) {
                val ok = ConversationFragment.compressBitmapToFile(
                    workingBitmap,
                    compressedFile,
                    quality
                )
                // A failed write deletes the partial temp file, and the method returns null.
                if (!ok) {
                    compressedFile.delete()
                    break
                }

                val size = compressedFile.length()
                if (size in targetMinBytes..targetMaxBytes) {
                    result = compressedFile
                    break
                }

                // 质量降到60及以下时，若尺寸仍大于640则缩小图片并把质量重置为85
                if (quality <= 60) {
                    if (maxOf(workingBitmap.width, workingBitmap.height) > maxEdge) {
                        val scaleFactor = 0.85f
                        // Each edge keeps at least 1 pixel; e.g. 4096x3072 at 0.85 becomes
                        // 3481x2611.
                        val newW = maxOf(1, (workingBitmap.width * scaleFactor).toInt())
                        val newH = maxOf(1, (workingBitmap.height * scaleFactor).toInt())
                        val scaled = android.graphics.Bitmap.createScaledBitmap(
                            workingBitmap,
                            newW,
                            newH,
                            true
                        )
                        // rotatedBitmap is recycled only in the finally block, so only an earlier
                        // scaled copy is freed here.
                        if (workingBitmap != rotatedBitmap) {
                            val recyclable = workingBitmap
                            recyclable.recycle()
                        }
                        workingBitmap = scaled
                        quality = 85
                        // continue skips the decrement below, so the next pass writes at 85.
                        continue
                    }

                    // With no scaling left, a failure at quality 30 or lower deletes the file and
                    // gives up.
                    if (quality <= minQuality) {
                        compressedFile.delete()
                        break
                    }
                }

                quality -= 10
            }
        } finally {
            // The last scaled copy, if any, is recycled first, then the oriented bitmap, because
            // the output is already on disk.
            if (workingBitmap != rotatedBitmap) {
                val recyclable = workingBitmap
                recyclable.recycle()
            }
            val recyclableRotated = rotatedBitmap
            recyclableRotated.recycle()
        }

        // Null also covers a failed write and reaching minimum quality; in both cases the temp
        // file was deleted.
        return result
    }
}

package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the inquiry screens' picked images to local files before their upload (InquiryFragment,
 * InquiryReplyActivity): the image itself, and its thumbnail. Both return the written file's path.
 */
object ImageFileUtils {

    /** Writes the bitmap to file: PNG when the extension is "png" (any case), JPEG otherwise. */
    @JvmStatic
    fun writeFileFromBitmap(bitmap: Bitmap, file: File, extension: String?): String {
        val format = if ("png".equals(extension, ignoreCase = true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }

    /** Scales the bitmap to fit within width x height, keeping its aspect ratio, and writes it as JPEG. */
    @JvmStatic
    fun resizeImage(bitmap: Bitmap, file: File, width: Int, height: Int): String {
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val resized = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
        FileOutputStream(file).use { resized.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }
}

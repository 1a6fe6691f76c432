/*
 * A Glide transformation that scales an image to fill the target size and crops it, keeping the
 * top edge and centering horizontally.
 */
package inc.selsaren.passicon.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TopCropTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Taking the larger ratio makes the scaled image cover both target dimensions. For
        // example, 100x200 into 100x100 gives scale 1 and top 0, so the bottom 100 rows are cut.
        // 200x100 into 100x100 gives scale 1 and left -50, so 50 columns are cut on each side.
        val scale = (outWidth / toTransform.width.toFloat()).coerceAtLeast(outHeight / toTransform.height.toFloat())
        val scaleX = scale
        val scaleY = scale
        val scaledWidth = scaleX * toTransform.width
        val scaledHeight = scaleY * toTransform.height
        var left = (outWidth - scaledWidth) * 0.5f
        val top = if(scaledHeight > outHeight) 0f else (outHeight - scaledHeight) * 0.5f

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY)
        matrix.postTranslate(left, top)

        val result = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.ANTI_ALIAS_FLAG))

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // This is a constant string, so every instance adds the same bytes to the disk cache key.
        messageDigest.update("top_aligned_center_crop".toByteArray())
    }
}

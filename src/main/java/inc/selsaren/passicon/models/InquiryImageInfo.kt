/*
 * Mutable holder for one inquiry image: source bitmap, origin and thumbnail names and paths, their
 * upload records, and a size.
 */
package inc.selsaren.passicon.models

import android.graphics.Bitmap
import unnamed.StorageUploader

/**
 * Every field has a default, so an empty instance can be built and then filled in step by step.
 */
data class InquiryImageInfo(
        var originBitmap: Bitmap? = null,
        var originImage: String = "",
        var thumbnailImage: String = "",
        var extension: String = "",
        var originPath: String? =  null,
        var originFullPath: String? =  null,
        var thumbnailPath: String? = null,
        var thumbnailFullPath: String? = null,
        var originS3Info: StorageUploader.S3File? = null,
        var thumbnailS3Info: StorageUploader.S3File? = null,
        var imageSize: Int = 0
    )

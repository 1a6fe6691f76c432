package inc.selsaren.passicon.models

import android.graphics.Bitmap
import unnamed.StorageUploader

/**
 * All fields are mutable with empty or null defaults, so an instance can be filled in step by
 * step.
 */
data class InquiryImageInfo(
        var OriginBitmap: Bitmap? = null,
        var OriginImage: String = "",
        var ThumbnailImage: String = "",
        var Extension: String = "",
        var OriginPath: String? =  null,
        var OriginFullPath: String? =  null,
        var ThumbnailPath: String? = null,
        var ThumbnailFullPath: String? = null,
        var OriginS3Info: StorageUploader.S3File? = null,
        var ThumbnailS3Info: StorageUploader.S3File? = null,
        var ImageSize: Int = 0
    )

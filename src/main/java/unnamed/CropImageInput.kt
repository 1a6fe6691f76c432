/*
 * Bundles an optional image Uri with the cropper's options, and toString prints both fields.
 */
package unnamed

import android.net.Uri
import com.canhub.cropper.CropImageOptions

data class CropImageInput(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions,
) {
    override fun toString(): String =
        "CropImageContractOptions(uri=$uri, cropImageOptions=$cropImageOptions)"
}

/*
 * Checks and attaches an image picked for the inquiry form. The content resolver's SIZE and
 * DISPLAY_NAME columns give the byte size and extension. Then the extension and the running total
 * of attached bytes are checked, and only then is the bitmap decoded and handed to addImage. Any
 * failure stops with a toast or a dialog, and nothing is added.
 */
package unnamed

import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment

/**
 * Result of InquiryFragment's image picker: checks the picked file's type and the total size of the
 * attached images, then decodes it and adds it to the inquiry (CallbackAdapter2's case 5).
 */
class InquiryImagePickCallback(@JvmField val fragment: InquiryFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A cancelled pick gives a null Uri and ends here without any message.
        val uri = result ?: return
        var byteSize = 0
        var extension = ""
        var cursor: Cursor? = null
        try {
            cursor = fragment.context?.contentResolver?.query(uri, null, null, null, null)
            val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE) ?: -1
            val displayIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1

            // A missing cursor or column throws here, and the catch turns it into the load-failure
            // toast; finally still closes the cursor.
            require(cursor != null && sizeIndex != -1 && displayIndex != -1) { "Cursor is null or Not found require column" }
            require(cursor.moveToFirst()) { "Cursor is Empty" }

            byteSize = cursor.getInt(sizeIndex)
            val name: String = cursor.getString(displayIndex)
            // Everything after the last dot. With no dot, lastIndexOf is -1 and the whole name is
            // taken: "photo.HEIC" gives "HEIC", which passes, but "photo" gives "photo", which
            // fails the type check below.
            extension = name.substring(name.lastIndexOf(".") + 1, name.length)
        } catch (e: Exception) {
            Toast.makeText(fragment.context, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
            return
        } finally {
            cursor?.close()
        }

        // The limit counts the new file plus every image already attached. For example, 3,000,000
        // bytes attached plus a 2,500,000-byte pick gives 5,500,000, and that total is compared
        // with maxTotalImageBytes.
        var totalBytes = byteSize
        fragment.imageInfos.forEach {
            totalBytes += it.imageSize
        }
        // The type is checked before the size, so a file with a wrong extension gets the extension
        // popup even if it is also too large.
        if (!extension.equals("jpg", ignoreCase = true)
            && !extension.equals("png", ignoreCase = true)
            && !extension.equals("jpeg", ignoreCase = true)
            && !extension.equals("heic", ignoreCase = true)) {
            CommonUtils.showDialog(
                fragment.requireActivity(),
                fragment.getString(StringResources.popup_inquiry_img_extension),
                fragment.getString(StringResources.btn_ok)
            ) { _, _ ->
            }
            return
        }
        if (totalBytes > fragment.maxTotalImageBytes) {
            CommonUtils.showDialog(
                fragment.requireActivity(),
                fragment.getString(StringResources.popup_inquiry_img_oversize),
                fragment.getString(StringResources.btn_ok)
            ) { _, _ ->
            }
            return
        }
        try {
            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(fragment.requireContext().contentResolver, uri)
            fragment.addImage(byteSize, bitmap, extension)
        } catch (e: Exception) {
            Toast.makeText(fragment.context, StringResources.fail_load_image, Toast.LENGTH_SHORT).show()
        }
    }
}

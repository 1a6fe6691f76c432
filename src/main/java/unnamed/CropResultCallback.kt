/*
 * Receives the crop result for RatioCropImageActivity. A successful result with a content URI
 * becomes the activity's source and is loaded into its crop view. Any other outcome ends the
 * activity as cancelled.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResultCallback

import com.canhub.cropper.CropImageView

import inc.selsaren.passicon.ui.navigation.RatioCropImageActivity

// The last onActivityResult case (24) of the merged CallbackAdapter2: the image picked and
// cropped for RatioCropImageActivity.
class CropResultCallback(@JvmField val target: RatioCropImageActivity) : ActivityResultCallback<CropImageView.CropResult> {
    override fun onActivityResult(result: CropImageView.CropResult) {
        val act = target
        val ratio = result
        if (ratio.isSuccessful) {
            ratio.uriContent?.let {
                act.sourceUri = it
                act.cropImageView.setImageUriAsync(it)
            } ?: run {
                act.setResult(Activity.RESULT_CANCELED)
                act.finish()
            }
        } else {
            act.setResult(Activity.RESULT_CANCELED)
            act.finish()
        }
    }
}

/*
 * Handles one activity result for a community dialog fragment, and pickerType, fixed at
 * construction, decides how the untyped result is cast. Both picker branches pass the picked Uris
 * to the fragment's pending filePathCallback and then null that field, so a later result never
 * reaches an earlier request. Any other type treats the result as a return from the profile
 * screen. On success it sends the current user's nickname and image to the web layer as JSON.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment
import org.json.JSONObject

/**
 * [pickerType] selects the kind of result: 0 a single picked Uri, 1 a list of picked Uris,
 * anything else an [ActivityResult] of the profile screen.
 */
class CommunityActivityResultHandler(
    private val fragment: CommunityDialogFragment,
    private val pickerType: Int
) : ActivityResultListener {
    override fun onActivityResult(result: Any?) {
        when (pickerType) {
            0 -> {
                val uri = result as Uri?
                fragment.filePathCallback?.let { pathCallback ->
                    if (uri != null) {
                        pathCallback.onReceiveValue(arrayOf(uri))
                    } else {
                        // A null Uri is answered with null rather than an empty array, and the
                        // callback is still consumed.
                        pathCallback.onReceiveValue(null)
                    }
                }
                // clear
                fragment.filePathCallback = null
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = result as List<Uri>
                fragment.filePathCallback?.let { pathCallback ->
                    pathCallback.onReceiveValue(uris.toTypedArray())
                }
                // clear
                fragment.filePathCallback = null
            }
            else -> {
                val activityResult = result as ActivityResult
                // Any result code other than RESULT_OK sends nothing to the web.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val userInfo = UserInfoLoader.getUserInfo()
                    val json = JSONObject()
                        .put("nickname", userInfo.getNickName())
                        .put("image", userInfo.profilePicPath)
                    fragment.webCallback.sendToWeb("onUserProfile", json.toString())
                }
            }
        }
    }
}

/*
 * Handles the answer to BasicProfileActivity's nickname update. A null answer shows the network
 * dialog. "0000" stores the nickname on the screen and in the cached user info, sets RESULT_OK,
 * posts PROFILE_REFRESH and then starts the image upload. "7005" clears etNick's drawables and
 * shows the already-exists toast, and any other code shows the error dialog.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity
import org.greenrobot.eventbus.EventBus

/**
 * Branch 1 of the merged ResponseDispatcher: BasicProfileActivity's nickname edit response; on success the new
 * nickname is kept and the image upload follows.
 */
class NickEditObserver(
    private val screen: BasicProfileActivity,
    private val nickname: String
) : Observer<NormalRes.NResult?> {
    override fun onChanged(t: NormalRes.NResult?) {
        val result = t
        screen.hideProgress()
        // Progress is hidden before this check, so it is dismissed even when the screen is
        // closing.
        if (screen.isFinishing || screen.isDestroyed) return
        when {
            result == null -> CommonUtils.showErrorNetworkStateDialog(screen, null)
            TextUtils.equals("0000", result.code) -> {
                screen.nick = nickname
                UserInfoLoader.getUserInfoOrDefault().setNickName(nickname)
                screen.setResult(Activity.RESULT_OK)
                EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.PROFILE_REFRESH))
                // The image is uploaded only after the nickname is accepted, so a rejected
                // nickname stops the upload.
                screen.uploadProfileImage()
            }
            TextUtils.equals("7005", result.code) -> {
                screen.binding.etNick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                Toast.makeText(screen, StringIds.already_exist_nick, Toast.LENGTH_SHORT).show()
            }
            else -> CommonUtils.showErrorResponseDialog(screen, result, null)
        }
    }
}

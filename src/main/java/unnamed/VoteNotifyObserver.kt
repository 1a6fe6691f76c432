package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes
import inc.selsaren.passicon.ui.main.fragment.home.HomeVoteFragment
import inc.selsaren.passicon.ui.main.view.HomeVoteNotifyButton

/**
 * The home vote section's notification switch answer (case 0 of VoteNotifyAction): code "0000" keeps the setting and
 * updates the button, with an allow/deny message; anything else shows the retry message. Messages go to a snackbar
 * on [root].
 */
class VoteNotifyObserver(
    private val enabled: Boolean,
    private val fragment: HomeVoteFragment,
    private val root: View
) : Observer<Res<UpdateUserNotiInfoRes>?> {
    override fun onChanged(value: Res<UpdateUserNotiInfoRes>?) {
        val body = value?.result
        if (body != null && body.code == "0000") {
            AppPreferences.getInstance().setMyStarVoteNotificationAllowed(enabled)
            fragment.binding.btnVoteNotify.setNotificationState(
                if (enabled) HomeVoteNotifyButton.NotificationState.ENABLED
                else HomeVoteNotifyButton.NotificationState.DISABLED_EXPANDED,
                false
            )
            Snackbar.make(root, if (enabled) StringResources.vote_noti_allow_message else StringResources.vote_noti_deny_message, -1).show()
        } else {
            Snackbar.make(root, fragment.getString(StringResources.network_error_retry), -1).show()
        }
    }
}

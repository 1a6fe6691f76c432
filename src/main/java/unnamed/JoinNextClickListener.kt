package unnamed

import android.view.View
import inc.selsaren.passicon.ui.intro.UserJoinActivity

// The last case (29) of the merged ClickHandler: the join screen's next button.
class JoinNextClickListener(@JvmField val target: UserJoinActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind outside 0–28 lands here, so an unknown kind is handled as this
        // join-screen action.
        val activity = target as UserJoinActivity
        val listener = JoinEmailCheckedListener(activity)

        activity.showProgress()
        ApiClient.getInstance().checkUserInfo("2", activity.passkeyJoin).observe(activity, UserJoinEmailCheckObserver(
            activity,
            listener))
        // Called right after the request starts, not when its response arrives.
        activity.updateNextButton()
    }
}

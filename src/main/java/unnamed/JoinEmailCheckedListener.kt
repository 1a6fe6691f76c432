package unnamed

import inc.selsaren.passicon.ui.intro.UserJoinActivity

// Case 0 of the merged UserJoinListener (written from its caller, JoinNextClickListener): once the
// email check passes, the auth mail for the sign-up is requested with the stored sign-in type.
class JoinEmailCheckedListener(@JvmField val activity: UserJoinActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (!checked) return
        activity.showProgress()
        ApiClient.getInstance()
            .joinReqAuthEmail(activity.email, FlowPreferences.getInstance().signInType.toString())
            .observe(activity, JoinAuthMailObserver(activity))
    }
}

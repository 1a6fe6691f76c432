/*
 * Handles the join screen's auth mail request and routes by sign-in type. Google sign-ups build a
 * SignupCompleteReq from the activity's collected fields and pass its answer to
 * JoinCompleteObserver. Other types carry the token and the same fields to SendMailActivity
 * through the activity's result launcher.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.SignupCompleteReq
import inc.selsaren.passicon.models.api.model.AuthEmailRes
import inc.selsaren.passicon.ui.intro.SendMailActivity
import inc.selsaren.passicon.ui.intro.UserJoinActivity

// Branch 1 of the merged UserJoinResultObserver: the join screen's auth mail request. Google
// sign-ups complete at once with the token; the others open the mail screen.
class JoinAuthMailObserver(@JvmField val activity: UserJoinActivity) : Observer<Res<AuthEmailRes>?> {
    override fun onChanged(res: Res<AuthEmailRes>?) {
        activity.hideProgress()
        // When showResponseDialog handles the response as an error, neither path starts.
        if (!activity.showResponseDialog(res, null)) {
            // Google sign-in skips the mail screen: the token from this response goes
            // straight into signupComplete.
            if (FlowPreferences.getInstance().signInType == AppConstants.LoginType.GOOGLE.value) {
                val emailAuthToken: String? = res!!.result.emailAuthToken
                // The progress stays up until JoinCompleteObserver hides it.
                activity.showProgress()
                val param = SignupCompleteReq()
                param.birthDt = activity.birth
                param.email = activity.email
                param.nickName = activity.nick
                param.gender = activity.gender
                param.emailAuthToken = emailAuthToken
                param.list = activity.termsAgreeList
                ApiClient.getInstance().signupComplete(param).observe(activity, JoinCompleteObserver(activity))
            } else {
                val intent = Intent(activity, SendMailActivity::class.java)
                // The join screen's own extras are copied first so the mail screen receives them
                // too; the puts that follow replace any keys with the same name.
                if (activity.intent != null && activity.intent.extras != null) intent.putExtras(activity.intent.extras!!)
                intent.putExtra("key_email_auth_token", res!!.result.emailAuthToken)
                intent.putExtra("key_email", activity.email)
                intent.putExtra("key_nick", activity.nick)
                intent.putExtra("key_birth", activity.birth)
                intent.putExtra("key_gender", activity.gender)
                // The mail screen's result comes back through resultLauncher's callback on
                // UserJoinActivity.
                activity.resultLauncher.launch(intent)
                AppLog.debug(activity.localClassName + " " + activity.email + " " + activity.nick + " " + activity.birth + " " + activity.gender)
            }
        }
    }
}

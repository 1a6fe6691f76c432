/*
 * Handles sign-up API results for UserJoinActivity, and the branch given at construction decides
 * how each emitted value is cast and handled. Branch 1 takes an email-auth response. For Google
 * sign-ins it calls signupComplete and observes the result with a new branch-0 instance; otherwise
 * it launches SendMailActivity with the entered form data. Branch 0 and every other value hide the
 * progress indicator and show an error dialog for their listed result codes. When
 * showResponseDialog returns false, they save the push-alarm popup setting and finish with
 * RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.SignupCompleteReq
import inc.selsaren.passicon.models.api.model.AuthEmailRes
import inc.selsaren.passicon.ui.intro.SendMailActivity
import inc.selsaren.passicon.ui.intro.UserJoinActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

/**
 * The branch value fixes the cast in onChanged: 0 and any value other than 1 expect
 * NormalRes.NResult, and 1 expects Res carrying AuthEmailRes. A mismatched value throws
 * ClassCastException.
 */
class UserJoinResultObserver(activity: UserJoinActivity, branch: Int) : Observer<Any?> {
	val activity: UserJoinActivity = activity
	val branch = branch

	override fun onChanged(any: Any?) {
		when(branch) {
			0 -> {
				val result = any as NormalRes.NResult?
				activity.hideProgress()
				// Each of these codes shows the same fixed sign-up error. ButtonListener is given
				// 1 here and 0 in the last branch, so the dialog callbacks differ by branch.
				if (activity.checkResultCode(result, "0001") ||
					activity.checkResultCode(result, "7044") ||
					activity.checkResultCode(result, "7005") ||
					activity.checkResultCode(result, "7048") ||
					activity.checkResultCode(result, "7047") ||
					activity.checkResultCode(result, "7051") ||
					activity.checkResultCode(result, "9999")) {
					MessageDialogFragment.showWhenResumed(
						activity, activity.getString(StringResources.pop_sign_up_error),
						positiveButton = activity.getString(StringResources.btn_ok),
						listener = ButtonListener(
							activity, 1
						)
					)
				} else if (activity.checkResultCode(result, "7052")) {
					// Code 7052 shows the server's own message text instead of the fixed string.
					MessageDialogFragment.showWhenResumed(
						activity, result!!.message,
						positiveButton = activity.getString(StringResources.btn_ok),
						listener = ButtonListener(
							activity,
							2
						)
					)
				} else if (activity.checkResultCode(result, "2511")) {
					MessageDialogFragment.showWhenResumed(
						activity,
						activity.getString(StringResources.pop_email_auth_incomplete),
						positiveButton = activity.getString(StringResources.btn_ok)
					)
				} else {
					// RESULT_OK is set before finish() so the caller receives it.
					if (!activity.showResponseDialog(result, null)) {
						AppPreferences.getInstance().setPushAlarmPopup(SignInPreferences.getInstance().getSignInEmail())
						activity.setResult(Activity.RESULT_OK)
						activity.finish()
					}
				}
			}
			1 -> {
				val res = any as Res<*>?
				activity.hideProgress()
				// Only this branch passes a ResponseListener, with 4. The other branches pass
				// null.
				if (!activity.showResponseDialog(
						res, ResponseListener(
							4
						))) {
					// Google sign-ins skip the mail step and use the returned emailAuthToken
					// directly to complete sign-up.
					if(SignInPreferences.getInstance().getSignInType() == LoginConstants.LoginType.GOOGLE.value) {
						val emailAuthToken: String? = (res!!.result as AuthEmailRes).emailAuthToken
						// The progress shown here is hidden by the branch-0 observer when
						// signupComplete emits.
						activity.showProgress()
						val param = SignupCompleteReq()
						param.birthDt = activity.birth
						param.email = activity.email
						param.nickName = activity.nick
						param.gender = activity.gender
						param.emailAuthToken = emailAuthToken
						param.list = activity.termsAgreeList
						ApiClient.getInstance().signupComplete(param).observe(activity, UserJoinResultObserver(activity, 0))
					}
					else{
						val intent: Intent = Intent(
							activity,
							SendMailActivity::class.java
						)
						// The incoming extras are copied first, so the key_ entries added below
						// replace any same-named ones.
						if (activity.intent != null && activity.intent.extras != null) intent.putExtras(
                            activity.intent.extras!!
                        )
                        intent.putExtra("key_email_auth_token", (res!!.result as AuthEmailRes).emailAuthToken)
                        intent.putExtra("key_email", activity.email)
                        intent.putExtra("key_nick", activity.nick)
                        intent.putExtra("key_birth", activity.birth)
                        intent.putExtra("key_gender", activity.gender)
                        // The launcher delivers the SendMailActivity result to the activity's
                        // registered callback, not to this observer.
                        activity.activityResultLauncher.launch(intent)
                        AppLog.debug(activity.localClassName + " " + activity.email + " " + activity.nick + " " + activity.birth + " " + activity.gender)
					}
				}
			}
			else -> {
				val result = any as NormalRes.NResult?
				activity.hideProgress()
				// This branch checks a different set of codes from branch 0, and its dialog uses
				// ButtonListener 0.
				if (activity.checkResultCode(result, "0001") ||
					activity.checkResultCode(result, "7007") ||
					activity.checkResultCode(result, "7011") ||
					activity.checkResultCode(result, "7048") ||
					activity.checkResultCode(result, "7047") ||
					activity.checkResultCode(result, "7059")
				) {
					MessageDialogFragment.showWhenResumed(
						activity, activity.getString(StringResources.pop_sign_up_error),
						positiveButton = activity.getString(StringResources.btn_ok),
						listener = ButtonListener(
							activity, 0
						)
					)
				} else {
					if (!activity.showResponseDialog(result, null)) {
						AppPreferences.getInstance().setPushAlarmPopup(SignInPreferences.getInstance().getSignInEmail())
						activity.setResult(Activity.RESULT_OK)
						activity.finish()
					}
				}
			}
		}
	}
}

/*
 * Maps the signupComplete result code to the join screen's next step. Known failure codes each get
 * a fixed dialog, and anything else goes to showResponseDialog. The sign-up counts as done only
 * when showResponseDialog finds nothing to report.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.ui.intro.UserJoinActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

// Branch 0 of the merged UserJoinResultObserver: signupComplete's answer on the join screen. The
// error dialogs' ButtonListener (modes 1, 2) is not in the tree: those dialogs just close.
class JoinCompleteObserver(@JvmField val activity: UserJoinActivity) : Observer<NormalRes.NResult?> {
    override fun onChanged(result: NormalRes.NResult?) {
        activity.hideProgress()
        // These codes all share one generic error dialog, while 7052 shows the server's own message.
        if (activity.checkResultCode(result, "0001") ||
            activity.checkResultCode(result, "7044") ||
            activity.checkResultCode(result, "7005") ||
            activity.checkResultCode(result, "7048") ||
            activity.checkResultCode(result, "7047") ||
            activity.checkResultCode(result, "7051") ||
            activity.checkResultCode(result, "9999")) {
            MessageDialogFragment.showWhenResumed(
                activity, activity.getString(StringResources.pop_sign_up_error),
                positiveButton = activity.getString(StringResources.btn_ok)
            )
        } else if (activity.checkResultCode(result, "7052")) {
            MessageDialogFragment.showWhenResumed(
                activity, result!!.message,
                positiveButton = activity.getString(StringResources.btn_ok)
            )
        } else if (activity.checkResultCode(result, "2511")) {
            // 2511 shows the incomplete email authentication message instead of the generic error.
            MessageDialogFragment.showWhenResumed(
                activity,
                activity.getString(StringResources.pop_email_auth_incomplete),
                positiveButton = activity.getString(StringResources.btn_ok)
            )
        } else {
            // Codes not listed above still go through showResponseDialog, which can show its own
            // error and stop here.
            if (!activity.showResponseDialog(result, null)) {
                // Sets the push alarm popup for the signed-in email before leaving.
                AppPreferences.getInstance().setPushAlarmPopup(FlowPreferences.getInstance().getSignInEmail())
                // RESULT_OK tells the screen that started the join that sign-up completed, and
                // finish closes the join screen.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}

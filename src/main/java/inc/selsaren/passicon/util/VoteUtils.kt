/*
 * Groups the vote-screen flows for one activity and fragment: warning and charge dialogs, SMS
 * phone authentication chosen by error code, and a two-step prompt that leads to a key-based
 * sign-in. passikeyAuth starts sign-in only after two positive confirmations. loginPassikey then
 * creates the sign-in helper and keeps it in passikeyHelper. The host must forward its activity
 * results to passikeyHeplerOnResult so the helper can finish. Sign-in outcomes either recreate
 * MainActivity, log the user out, or show an error.
 */
package inc.selsaren.passicon.util

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.OAuthRes
import inc.selsaren.passicon.ui.main.MainActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.navigation.StoreActivity
import inc.selsaren.passicon.ui.sms.utils.PhoneAuthUtils
import inc.selsaren.passicon.util.helper.AppFlowHelper
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import inc.selsaren.passicon.util.helper.PassikeySignInHelper
import inc.selsaren.passicon.util.helper.SignInHelper
import inc.selsaren.passicon.util.helper.VoteHelperResult

class VoteUtils (
    private val activity: CoreActivity,
    private val fragment: Fragment
) {

    /**
     * This is null until loginPassikey runs, and passikeyHeplerOnResult does nothing while it is
     * null.
     */
    private var passikeyHelper: PassikeySignInHelper? = null

    // 간편 로그인
    private fun loginPassikey() {
        passikeyHelper = PassikeySignInHelper(activity)
        try {
            // Uses the sign-in email held by AppFlowHelper. onStart shows progress and onComplete
            // hides it before branching on the result code.
            passikeyHelper?.startSignInActivityForResult(fragment, AppFlowHelper.getInstance().signInEmail, object : SignInHelper.OnSignInListener {
                override fun onComplete(loginResult: Int, res: OAuthRes.Result?) {
                    activity.hideProgress()
                    when (loginResult) {
                        // Codes 10 and 11 are tracked as an account conversion and restart
                        // MainActivity through Recreate.
                        10, 11 -> {
                            GoogleAnalyticsHelper.track("service_log_convert_to_ifree_account", null)
                            MainActivity.Recreate(activity)
                        }
                        -32, -31, -33 -> {
                            Utils.showErrorMessageDialog(activity, activity.getString(R.string.event_vote_passikey_login_already_change)) { _, _ ->
                                MainActivity.Logout(activity)
                            }
                        }
                        -11 -> {}
                        else -> Utils.showErrorMessageDialog(activity, activity.getString(R.string.event_vote_passikey_login_failed), null)
                    }
                }

                override fun onStart() {
                    activity.showProgress()
                }
            })
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun movePointCheck() {
        startResultChargingActivity()
    }

    private fun startResultChargingActivity() {
        StoreActivity.start(activity, 0, "vote")
    }

    // 팝업 보여주기.
    fun passikeyAuth() {
        // Cancel on this first dialog does nothing. Confirming opens a second dialog, where
        // confirming starts sign-in and cancelling logs the user out.
        MessageDialogFragment.showWhenResumed(
            activity,
            activity.getString(R.string.event_vote_passikey_login_exclusive),
            null,
            activity.getString(R.string.event_vote_btn_passikey_login),
            activity.getString(R.string.btn_cancel)
        ) { _, which ->
            if (DialogInterface.BUTTON_POSITIVE == which) {
                MessageDialogFragment.showWhenResumed(
                    activity,
                    activity.getString(R.string.event_vote_passikey_login_change),
                    null,
                    activity.getString(R.string.event_vote_btn_change),
                    activity.getString(R.string.btn_cancel)
                ) { _, which ->
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        loginPassikey()
                    } else {
                        MainActivity.Logout(activity)
                    }
                }
            }
        }
    }

    fun passikeyHeplerOnResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the host's activity result so the helper created in loginPassikey can complete.
        passikeyHelper?.handleActivityOnResult(requestCode, resultCode, data)
    }

    fun showPointLowDialog() {
        MessageDialogFragment.showWhenResumed(
            activity,
            activity.getString(R.string.vote_short_jelly),
            null,
            activity.getString(R.string.photo_buy_popup_gochargebtn),
            activity.getString(R.string.btn_close)
        ) { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) movePointCheck() }
        // The event is tracked when the dialog is requested, not when it appears or is answered.
        GoogleAnalyticsHelper.track("view_pop_induce_charge", null)
    }

    fun showVotePointDialog() {
        MessageDialogFragment.showWhenResumed(
            activity,
            activity.getString(R.string.vote_fail_nocount),
            null,
            activity.getString(R.string.btn_ok)
        )
    }

    fun smsAuth(smsError: VoteHelperResult) {
        // Codes 7902 and 7904 open different phone authentication flows from the fragment. Any
        // other code shows the result's message, or an empty one when it is null.
        when(smsError.code) {
            7902 -> {
                PhoneAuthUtils.votePhoneFirstAuth(fragment)
            }
            7904 -> {
                PhoneAuthUtils.votePhoneAuth(fragment)
            }

            else   -> {
                MessageDialogFragment.showWhenResumed(
                    activity,
                    smsError.message ?: "",
                    null, activity.getString(R.string.btn_ok))
            }
        }
    }
}

/*
 * Runs one profile-screen click action, chosen by the id fixed at construction. The actions are
 * opening basic profile setup through the activity's result launcher, re-running phone
 * verification, copying the user id to the clipboard, or confirming a login change through a
 * dialog. Any other id shows the mail change dialog, but only for one member status and a
 * non-empty email.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.navigation.BasicProfileActivity
import inc.selsaren.passicon.ui.navigation.ProfileActivity

/**
 * Click handler for the profile screen; [actionId] selects which action runs.
 */
class ProfileActivityClickListener(
    private val activity: ProfileActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { // 필수 프로필 설정
                val intent = Intent(activity, BasicProfileActivity::class.java)
                activity.activityResultLauncher.launch(intent)
            }


            3 -> { //휴대폰 번호 재인증

                val phone = activity.userInfo?.phoneE164

                // A stored phone number that is null or empty leads to creating verification;
                // otherwise the existing number goes through the update path.
                if (phone.isNullOrEmpty()) {
                    PhoneAuth.phoneAuthCreate(activity)
                } else {
                    PhoneAuth.phoneAuthUpdate(activity)
                }
            }
            2 -> { //usr_id 복사기능
                // let runs even when the id is null, so the inner check is what skips the copy and
                // the toast when there is no user id.
                getUserInfo()?.userId.let {
                    if (it != null) {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("UserCode", it)
                        clipboard.setPrimaryClip(clip)

                        Toast
                            .makeText(activity,
                                StringResources.usercode_copy_complete,
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }
            }
            1 -> {
                // The click is logged before the dialog appears, and the dialog reports its result
                // through a callback tagged with action 1.
                AnalyticsLogger.track("click_change_ifree_btn", null)

                MessageDialogFragment.showWhenResumed(
                    activity,
                    activity.getString(StringResources.passikey_login_change),
                    btnOk = activity.getString(StringResources.event_vote_btn_change),
                    btnCancel = activity.getString(StringResources.btn_cancel),
                    listener = ProfileDialogCallback(activity, 1)
                )
            }
            else -> {

                // Both conditions must hold; if either fails, the click does nothing.
                if (activity.userInfo?.memberStat == "5") {
                    if (!activity.userInfo?.email.isNullOrEmpty()) {
                        MailChangeDialogFragment.show(activity, activity.supportFragmentManager)
                    }
                }
            }

        }
    }

}

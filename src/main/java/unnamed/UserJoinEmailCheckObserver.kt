/*
 * Handles the join screen's email-check reply. Progress is hidden first, then each path calls
 * onCheck exactly once. A passkey join answered with "7047" gets its own duplicate-email dialog
 * naming the existing account's sign-in type, with a phrase highlighted. Otherwise, when
 * showResponseDialog handles the reply, codes "7048" and "7047" clear the email field's icon. A
 * reply it does not handle passes true.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.CheckUserInfoRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.ui.intro.UserJoinActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

// Case 14 of the merged ResponseDispatcher: the join screen's email check (checkUserInfo "2");
// onCheck gets true only when the email may be used.
class UserJoinEmailCheckObserver(
    @JvmField val screen: UserJoinActivity,
    @JvmField val onCheck: (Boolean) -> Unit
) : Observer<Res<CheckUserInfoRes>?> {
    override fun onChanged(response: Res<CheckUserInfoRes>?) {
        screen.hideProgress()
        // This is checked before showResponseDialog, so a passkey join's "7047" gets this dialog
        // instead of the generic one.
        if (screen.passkeyJoin && screen.checkRespCode(response, "7047")) {
            AnalyticsTracker.track("view_pop_duplicate_email", null)
            // Passing null for all four compound drawables removes any icon on the email field.
            screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            val existType = response?.result?.joinedOauthType
            // joinedOauthType is compared with each login type's value as text. For example, the
            // text of GOOGLE's value maps to GOOGLE's string, while null or an unmatched value
            // maps to UNKNOWN.
            val existTypeName: String = when (existType) {
                AppConstants.LoginType.GOOGLE.value.toString() -> AppConstants.LoginType.GOOGLE.string
                AppConstants.LoginType.KAKAO.value.toString() -> AppConstants.LoginType.KAKAO.string
                AppConstants.LoginType.WX.value.toString() -> AppConstants.LoginType.WX.string
                AppConstants.LoginType.PASSIKEY.value.toString() -> AppConstants.LoginType.PASSIKEY.string
                AppConstants.LoginType.APPLE.value.toString() -> AppConstants.LoginType.APPLE.string
                else -> AppConstants.LoginType.UNKNOWN.string
            }

            val mess = SpannableString(screen.getString(StringIds.pop_already_exist_email_ifree_signup, existTypeName))
            // The colour span covers the first place the highlight phrase appears. If indexOf
            // returns -1, the guard skips the span and the message stays plain.
            val start = mess.indexOf(screen.getString(StringIds.pop_already_exist_email_ifree_signup_in))
            val end = start + screen.getString(StringIds.pop_already_exist_email_ifree_signup_in).length
            if (start >= 0 && end <= mess.length) mess.setSpan(ForegroundColorSpan(screen.resources.getColor(ColorResources.color_ff4b71, null)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            MessageDialogFragment.showWhenResumed(
                activity = screen,
                text = mess,
                positiveButton = screen.getString(StringIds.btn_ok)
            )
            onCheck.invoke(false)
        } else if (screen.showResponseDialog(response, null)) {
            // Here the code is read from the result body. Only "7047" is also tracked as a
            // duplicate email.
            val code = response?.result?.code
            if (code == "7048") {
                screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else if (code == "7047") {
                AnalyticsTracker.track("view_pop_duplicate_email", null)
                screen.binding.etJoinEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            onCheck.invoke(false)
        } else {
            // Only this path lets the email be used.
            onCheck.invoke(true)
        }
    }
}

package unnamed

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.ui.intro.TermsActivity

// The onResult case 14 of the merged CallbackAdapter2: after the logout dialog's OK
// (LogoutDialogClickListener), the loaded user info opens the terms screen for the member change.
class IntegrationTermsUserInfoCallback(@JvmField val target: FragmentActivity) : UserInfoCallback {
    override fun onResult(res: UserInfoRes?) {
        if (res != null) {
            val intent = Intent(target, TermsActivity::class.java)
            intent.putExtra("key_email_type", 4)
            intent.putExtra("key_nick", res.getNickName())
            target.startActivity(intent)
        } else {
            CommonUtils.showLoadUserInfoErrorDialog(target, null)
        }
    }
}

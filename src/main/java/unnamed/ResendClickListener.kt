package unnamed

import android.view.View
import androidx.lifecycle.Observer
import android.content.Intent
import android.widget.Toast
import inc.selsaren.passicon.models.api.CheckUserInfoRes
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.model.AuthEmailRes
import inc.selsaren.passicon.ui.intro.SendMailActivity
import inc.selsaren.passicon.ui.main.dialogfragment.MailChangeDialogFragment

/**
 * The mail change sheet's buttons: 0 closes it; 1 sends the typed address: the address is checked (an address in use
 * gets a toast), an auth mail is requested, and the mail screen opens with its token (type 2, a mail change), whose
 * result comes back to the sheet. Written from the sheet and its cases of ResultHandler (7), ResponseDispatcher (5, 6)
 * and MultiLambdaFunction (4).
 */
class ResendClickListener(private val fragment: MailChangeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.dismiss()
            return
        }
        // The check reads the address from the sign-up preferences, as the join flow does.
        FlowPreferences.getInstance().tempEmail = fragment.binding.etEmail.text.toString()
        fragment.activity.showProgress()
        ApiClient.getInstance().checkUserInfo("2", false).observe(fragment, Observer { response -> onChecked(response) })
    }

    private fun onChecked(response: Res<CheckUserInfoRes>?) {
        val screen = fragment.activity
        screen.hideProgress()
        when {
            // "7048" is checked before "7047"; only a response without an error goes on.
            fragment.checkRespCode(response?.result, "7048") -> {
                fragment.binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                Toast.makeText(fragment.context, fragment.getString(StringIds.pop_already_exist_email), Toast.LENGTH_LONG).show()
            }
            fragment.checkRespCode(response?.result, "7047") -> {
                fragment.binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                Toast.makeText(fragment.context, response?.result?.message, Toast.LENGTH_LONG).show()
            }
            screen.showResponseDialog(response, null) -> {}
            else -> requestAuthMail()
        }
    }

    private fun requestAuthMail() {
        val email = fragment.binding.etEmail.text.toString()
        fragment.activity.showProgress()
        ApiClient.getInstance().userReqAuthEmail(email).observe(fragment, Observer { response: Res<AuthEmailRes>? ->
            fragment.activity.hideProgress()
            if (!fragment.activity.showResponseDialog(response, null)) {
                val intent = Intent(fragment.context, SendMailActivity::class.java)
                intent.putExtra("key_email_auth_token", response?.result?.emailAuthToken)
                intent.putExtra("key_email", email)
                intent.putExtra("key_email_type", 2)
                fragment.activityResultLauncher?.launch(intent)
            }
        })
    }
}

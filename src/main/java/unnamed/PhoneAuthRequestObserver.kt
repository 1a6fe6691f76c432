package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.ResPhoneAuth
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment

// The phone check's SMS request (reqPhoneAuth, kind 0): tells how long the sent code stays valid.
class PhoneAuthRequestObserver(
    @JvmField val fragment: PhoneAuthFragment,
    @JvmField val phone: String,
    @JvmField val kind: Int
) : Observer<Res<ResPhoneAuth>?> {
    override fun onChanged(response: Res<ResPhoneAuth>?) {
        fragment.hideProgress()
        if (fragment.showResponseDialog(response, null)) return
        // auth_expire is in seconds; the message names whole minutes.
        fragment.showRequestTimeMessage(((response?.result?.authExpire ?: 0) / 60).toString())
    }
}

package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.ResNationList
import inc.selsaren.passicon.ui.sms.fragment.PhoneAuthFragment

// The phone check's nation list (selectNationList, kind 1): fills the dial code popup and picks
// the device's country when it is listed.
class NationListObserver(@JvmField val fragment: PhoneAuthFragment, @JvmField val kind: Int) : Observer<Res<ResNationList>?> {
    override fun onChanged(response: Res<ResNationList>?) {
        fragment.hideProgress()
        if (fragment.showResponseDialog(response, null)) return
        val list = response?.result?.list ?: return
        fragment.nationList = list
        fragment.adapter.setItems(list)
        val index = list.indexOfFirst { it.nationCode.equals(fragment.locale.country, ignoreCase = true) }
        if (index >= 0) {
            fragment.adapter.notifyItemSelected(index)
        }
    }
}

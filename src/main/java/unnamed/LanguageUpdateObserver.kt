/*
 * Applies a language once the server accepts it: the code is stored and applied, a CHANGED_LOCALE
 * event is posted, and the screen closes.
 */
package unnamed

import androidx.lifecycle.Observer
import inc.selsaren.passicon.models.api.NormalRes
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment
import org.greenrobot.eventbus.EventBus

// Case 9 of the merged ResponseDispatcher: the server's answer to the language setting's
// updateLang request (LanguageConfirmClickListener).
class LanguageUpdateObserver(
    @JvmField val fragment: SettingLangFragment,
    @JvmField val selectedLang: String?
) : Observer<NormalRes?> {
    override fun onChanged(response: NormalRes?) {
        // The answer can arrive after the fragment has left its activity; then nothing is done,
        // not even hiding the progress.
        if (fragment.activity == null) return
        fragment.hideProgress()
        // When this returns true, the old locale stays and the screen stays open.
        if (fragment.showResponseDialog(response, null)) return
        AppPreferences.getInstance().localeCode = selectedLang
        CommonUtils.changeLocaleCode(fragment.activity)
        EventBus.getDefault().post(AppConstants.BusEvent2(MyStarEventType.CHANGED_LOCALE))
        fragment.activity?.finish()
    }
}

/*
 * Confirms the language checked in SettingLangFragment's list. Choosing nothing, or the language
 * already in use, just closes the screen. Any other choice first passes the network check. A user
 * who has not finished sign-in then has the code stored and applied here on the device. A
 * signed-in user instead has it sent to the server with updateLang, and LanguageUpdateObserver
 * applies it when the answer arrives.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import org.greenrobot.eventbus.EventBus
import inc.selsaren.passicon.ui.navigation.fragment.SettingLangFragment

// Case 17 of the merged ClickHandler: the language setting's confirm button.
class LanguageConfirmClickListener(@JvmField val target: SettingLangFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = target as SettingLangFragment
        val selectedCode = fragment.languageAdapter.selectedLocaleCode
        AppLog.d("${fragment.languageAdapter.selectedPosition} / $selectedCode")

        if (TextUtils.isEmpty(selectedCode)) {
            // 선택된 언어가 없는 경우 - 변경없음으로 종료
            fragment.activity!!.finish()

        } else {

            // 같은 언어를 선택한 경우엔 변경 없이 종료
            if (CommonUtils.equalsIgnoreCase(fragment.localeCode, selectedCode)) {
                fragment.activity!!.finish()

            } else {

                // When this check returns true, the click ends here: nothing is stored and the
                // screen stays open.
                if (fragment.checkAndShowNetworkStatus()) {
                    return
                }

                if (!FlowPreferences.getInstance().signInComplete && fragment.activity != null) {
                    AppPreferences.getInstance().localeCode = selectedCode
                    CommonUtils.changeLocaleCode(fragment.activity)

                    // 언어변경 이벤트 전송
                    EventBus.getDefault()
                        .post(AppConstants.BusEvent2(MyStarEventType.CHANGED_LOCALE))

                    fragment.activity!!.finish()

                } else {
                    // The progress shown here is hidden again by LanguageUpdateObserver. Observing
                    // on viewLifecycleOwner ties the answer to the fragment's view.
                    fragment.showProgress()
                    ApiClient.getInstance().updateLang(selectedCode)
                        .observe(fragment.viewLifecycleOwner, LanguageUpdateObserver(fragment, selectedCode))
                }
            }
        }
    }
}

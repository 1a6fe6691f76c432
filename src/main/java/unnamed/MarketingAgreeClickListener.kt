package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import inc.selsaren.passicon.models.api.Res
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes
import inc.selsaren.passicon.service.MyFirebaseMessagingService
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeDialogFragment
import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeResultDialogFragment

/**
 * The marketing notice's buttons (0 disagree, 1 agree): the choice is sent as the "marketing" notification setting,
 * then the night choice as the night one (every start takes the server's settings); any answer but "0000" leaves the
 * notice open with the retry message (as the home vote alert's observer does). Once
 * the server takes it, it is kept as the settings screen keeps its marketing switch (night notices follow the
 * notice's night switch when agreeing, disagreeing turns them off), the notice is not asked again for this account, the result with the server's
 * date is shown and the notice closes. Written from MarketingAgreeDialogFragment, its result dialog,
 * NotificationSettingsFragment/NotificationSettingsAction and MainActivity.setUserInfoAndShowMarketingPopUp.
 */
class MarketingAgreeClickListener(private val fragment: MarketingAgreeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val agree = kind == 1
        val night = agree && fragment.binding.swNight.isChecked
        val api = ApiClient.getInstance()
        api.updateUserNotiInfo("marketing", agree).observe(fragment, Observer { marketing: Res<UpdateUserNotiInfoRes>? ->
            if (marketing?.result?.code != "0000") {
                // Nothing was stored: the notice stays, so the member can answer again.
                Snackbar.make(v ?: return@Observer, fragment.getString(StringResources.network_error_retry), -1).show()
                return@Observer
            }
            // The night type is the name the settings screen gives the night switch.
            api.updateUserNotiInfo("noti_nigth_time", night).observe(fragment, Observer { res: Res<UpdateUserNotiInfoRes>? ->
                val result = res?.result
                if (result?.code != "0000") {
                    Snackbar.make(v ?: return@Observer, fragment.getString(StringResources.network_error_retry), -1).show()
                    return@Observer
                }
                val preferences = AppPreferences.getInstance()
                preferences.setMarketingNotificationAllowed(agree)
                preferences.setNightNotificationAllowed(night)
                UserInfoLoader.getUserInfo()?.let {
                    it.setNotiMarketing(agree)
                    it.setNotiNight(night)
                }
                MyFirebaseMessagingService.setPushSubscribe("marketing", agree)
                preferences.setNeedShowMarketingNotiAgreementPopup(FlowPreferences.getInstance().signInEmail)
                MarketingAgreeResultDialogFragment.newInstance(agree, night, result.dateText)
                    .show(fragment.parentFragmentManager, MarketingAgreeResultDialogFragment::class.java.name)
                fragment.dismiss()
            })
        })
    }
}

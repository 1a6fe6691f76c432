package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import android.widget.Toast

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.listener.DaroLightPopupAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroLightPopupAdOptions
import droom.daro.loader.DaroAdLoader
import droom.daro.loader.DaroLightPopupAdLoader
import droom.daro.view.DaroBannerAdView

import inc.selsaren.passicon.App
import inc.selsaren.passicon.R

object LightPopupAds {

    const val LIGHT_POPUP_AD_UNIT_KEY = "YOUR_LIGHT_POPUP_AD_UNIT_KEY"

    /**
     * activity touchable flag 을 변경.
     * */
    fun setActivityTouchable(activity: Activity, touchable: Boolean) {
        // While FLAG_NOT_TOUCHABLE is set, the window gets no touch events; it stays until this is
        // called with touchable = true.
        if (touchable) {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * banner AD 에 대해 미리 preload 를 요청함.
     * */
    @JvmStatic
    fun preloadBannerAd(context: Context, adUnit: DaroBannerAdUnit) {
        DaroBannerAdView.requestPreload(context, adUnit)
    }

    /**
     * Light Popup 광고를 요청함.
     *
     * @param activity 광고를 보여 줄 host 가 되는 activity
     * */
    fun showLightPopup(
        activity: Activity,
        onClose: ((Any?) -> Unit)? = null
    ) {
        val option = DaroLightPopupAdOptions(
            backgroundColor = Color.parseColor("#292A2B"),
            containerColor = Color.parseColor("#131416"),
            adMarkLabelTextColor = Color.parseColor("#FFFFFF"),
            adMarkLabelBackgroundColor = Color.parseColor("#3E434F"),
            titleColor = Color.parseColor("#FFFFFF"),
            bodyColor = Color.parseColor("#B6BECC"),
            ctaBackgroundColor = Color.parseColor("#874EF8"),
            ctaTextColor = Color.parseColor("#FFFFFF"),
            closeButtonText = activity.getString(R.string.btn_close),
            closeButtonColor = Color.parseColor("#FFFFFF")
        )
        val unit = DaroLightPopupAdUnit(
            LIGHT_POPUP_AD_UNIT_KEY, "vote", option
        )
        val loader: DaroAdLoader<DaroLightPopupAdUnit, DaroLightPopupAd, DaroLightPopupAdLoaderListener> =
            DaroLightPopupAdLoader(App.getInstance(), unit)
        loader.setListener(LightPopupListener(activity, onClose))
        loader.load()
    }

    /**
     * 투표하기 종료 이후에 LightPopup 광고를 보여준다.
     * 하루에 한 번만 보여주며, activity 를 touch 불가로 바꾼 뒤 500ms 후에 실행함.
     * */
    @JvmStatic
    fun showLightPopupAfterVote(activity: Activity) {
        // This check comes before touches are disabled, so a skipped popup never leaves the window
        // untouchable.
        if (!AppPreferences.getInstance().canShowLightPopupAdOncePerDay()) return

        setActivityTouchable(activity, false)

        // Runs on the UI thread after 500 ms; touches stay blocked during the wait.
        activity.window.decorView.postDelayed(DelayedPopupRunnable(activity), 500L)
    }


    /**
     * 광고를 불러오는데 실패한 경우 toast 로 띄워줌.
     * */
    fun showAdLoadFailToast() {
        // The application context lets the toast show without an activity.
        Toast.makeText(App.getInstance(), R.string.ad_load_fail, Toast.LENGTH_SHORT).show()
    }

    /**
     * 오류 안내를 toast 로 띄워줌.
     * */
    fun showErrorToast() {
        Toast.makeText(App.getInstance(), R.string.default_error_info, Toast.LENGTH_SHORT).show()
    }

    /**
     * reflection 을 이용하여 getNetworkName() 값을 꺼내오는 함수. 실패하면 null.
     * */
    fun DaroAdInfo.tryGetNetworkName(): String? {
        // Any failure gives null: a missing method, an exception thrown by the call, or a null or
        // non-String result.
        return runCatching {
            javaClass.getMethod("getNetworkName").invoke(this) as String
        }.getOrNull()
    }

    /**
     * reflection 을 이용하여 getNetworkName() 값을 꺼내오는 함수. 실패하면 null.
     * */
    fun DaroAdLoadError.tryGetNetworkName(): String? {
        return runCatching {
            // Same lookup as for DaroAdInfo, with null on any failure.
            javaClass.getMethod("getNetworkName").invoke(this) as String
        }.getOrNull()
    }

}

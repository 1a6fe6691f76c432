/*
 * Two callbacks that receive whether the benefit hub finished initializing, and then either open
 * the hub on the app instance or report failure to the offerwall callback. On failure both send a
 * ResultError with code 0 and "not initialized" to onFailed. They differ only in that the tab
 * variant opens the hub with a config whose route path is "3".
 */
package unnamed

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import inc.selsaren.passicon.App
import inc.selsaren.passicon.util.helper.ADHelper
import inc.selsaren.passicon.util.helper.ZenvitecADHelper

class BenefitHubShowAction(
    private val callback: ADHelper.IOfferwallShowCallback,
    private val source: ZenvitecADHelper
) : (Boolean) -> Unit {
    override fun invoke(isInitialized: Boolean) {
        if (isInitialized) {
            //실질적으로 show를 담당하는 로직
            BuzzBenefitHub.show(App.getInstance())
        } else {
            //initialize에 실패했을 경우 not initialized 오류를 전달하는 로직
            val resultError = source.ResultError(0, "not initialized")
            // Only this failure branch uses the callback, so a successful show sends it nothing
            // from here.
            callback.onFailed(resultError)
        }
    }
}

/**
 * The constructor takes source before callback, the reverse of BenefitHubShowAction, so a
 * positional call must match this order.
 */
class BenefitHubShowTabAction(
    private val source: ZenvitecADHelper,
    private val callback: ADHelper.IOfferwallShowCallback
) : (Boolean) -> Unit {
    override fun invoke(isInitialized: Boolean) {
        if (isInitialized) {
            val config: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().routePath("3").build()
            //실질적으로 show를 담당하는 로직
            BuzzBenefitHub.show(App.getInstance(), config)
        } else {
            //initialize에 실패했을 경우 not initialized 오류를 전달하는 로직
            val resultError = source.ResultError(0, "not initialized")
            callback.onFailed(resultError)
        }
    }
}

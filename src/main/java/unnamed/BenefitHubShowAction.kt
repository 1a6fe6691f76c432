package unnamed

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import inc.selsaren.passicon.App

class BenefitHubShowAction(
    private val callback: ResultCallback,
    private val source: BenefitHubState
) : (Boolean) -> Unit {
    /**
     * The callback is used only on failure, with code 0. A successful show reports nothing through
     * it.
     */
    override fun invoke(isInitialized: Boolean) {
        if (isInitialized) {
            //실질적으로 show를 담당하는 로직
            BuzzBenefitHub.show(App.instance)
        } else {
            //initialize에 실패했을 경우 not initialized 오류를 전달하는 로직
            val resultError = ResultError(source, 0, "not initialized")
            callback.onFailed(resultError)
        }
    }
}

/**
 * Same flow as BenefitHubShowAction, but the constructor takes source before callback, and the hub
 * opens with routePath "3".
 */
class BenefitHubShowTabAction(
    private val source: BenefitHubState,
    private val callback: ResultCallback
) : (Boolean) -> Unit {
    override fun invoke(isInitialized: Boolean) {
        if (isInitialized) {
            val config: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().routePath("3").build()
            //실질적으로 show를 담당하는 로직
            BuzzBenefitHub.show(App.instance, config)
        } else {
            //initialize에 실패했을 경우 not initialized 오류를 전달하는 로직
            val resultError = ResultError(source, 0, "not initialized")
            callback.onFailed(resultError)
        }
    }
}

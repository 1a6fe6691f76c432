package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.config.RemoteConfigs
import com.google.gson.JsonParser
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

/**
 * The feed's remote settings for one unit (clientKey): its feed config through the use case, and the
 * app's remote configs (RemoteConfigs) as Singles. The Singles deliver on the main thread (the view
 * models write LiveData from them); the reads themselves are main-safe.
 */
class FeedRemoteConfigService(
    private val clientKey: String,
    private val feedRemoteConfigUseCase: FeedRemoteConfigUseCase,
) {
    private fun remoteConfigs(): RemoteConfigs = BuzzAdBenefitBase.getInstance().remoteConfigs

    private fun <T : Any> single(block: suspend CoroutineScope.() -> T): Single<T> =
        rxSingle(Dispatchers.Main, block)

    fun getFeedRemoteConfig(): Single<FeedRemoteConfig> = feedRemoteConfigUseCase.load()

    /**
     * The same as getFeedRemoteConfig(); callers read it as a property too.
     */
    @get:JvmName("feedRemoteConfig")
    val feedRemoteConfig: Single<FeedRemoteConfig>
        get() = getFeedRemoteConfig()

    /**
     * The unit's view component from the unit config (a JSON object keyed by unit id); a missing
     * or unreadable entry is Unknown.
     */
    suspend fun getBuzzBenefitUnitConfig(): BuzzBenefitUnitConfig {
        val viewComponent = try {
            JsonParser.parseString(remoteConfigs().getBuzzBenefitUnitConfigJsonString())
                .asJsonObject.getAsJsonObject(clientKey)
        } catch (e: Exception) {
            null
        }
        return BuzzBenefitUnitConfig(
            unitId = clientKey,
            viewComponent = viewComponent?.let { BuzzBenefitUnitConfig.ViewComponent.jsonObjectToModel(it) }
                ?: BuzzBenefitUnitConfig.ViewComponent.Unknown,
        )
    }

    fun isOptInPopEnabled(): Single<Boolean> = single { remoteConfigs().isOptInPopEnabled() }

    fun getBuzzBenefitPopActivationModalEnabled(): Single<Boolean> = single { remoteConfigs().isOptInPopEnabled() }

    fun getBuzzBenefitHeaderEnabled(): Single<Boolean> = single { remoteConfigs().isBuzzBenefitHeaderEnabled() }

    fun getBuzzBenefitUserProfileBannerEnabled(): Single<Boolean> =
        single { remoteConfigs().isBuzzBenefitUserProfileBannerEnabled() }

    fun isDailyRewardEnabled(): Single<Boolean> = single { remoteConfigs().isBuzzBenefitDailyRewardEnabled() }

    fun isNewUiEnabled(): Single<Boolean> = single { remoteConfigs().isFeedNewUiEnabled() }

    fun isFeedRouletteEnabled(): Boolean = remoteConfigs().isFeedRouletteEnabled()

    fun getFeedBottomBannerPlacementId(): Single<String> = single { remoteConfigs().getFeedBottomBannerPlacementId() }

    fun isFeedBottomBannerEnabled(): Single<Boolean> = single { remoteConfigs().isFeedBottomBannerEnabled() }

    fun isFeedBridgeBannerEnabled(): Single<Boolean> = single { remoteConfigs().isFeedBridgeBannerEnabled() }

    fun isPopBridgeBannerEnabled(): Single<Boolean> = single { remoteConfigs().isPopBridgeBannerEnabled() }

    fun getFeedDynamicBannerPlacementId(): Single<String> = single { remoteConfigs().getFeedDynamicBannerPlacementId() }

    fun getLuckyBoxInterstitialBannerPlacementId(): Single<String> =
        single { remoteConfigs().getLuckyBoxInterstitialBannerPlacementId() }

    fun getLuckyBoxInterstitialUnitId(): Single<String> = single { remoteConfigs().getLuckyBoxInterstitialUnitId() }
}

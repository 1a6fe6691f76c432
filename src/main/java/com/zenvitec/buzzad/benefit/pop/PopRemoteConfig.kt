/*
 * Exposes pop-feature tuning values read from a remote key-value configuration, and caches the
 * unit's benefit settings fetched separately. The shared instance stays empty until init builds
 * the remote config for one unit and calls update; every getter checks for that first and returns
 * a hard-coded default before init. Values stored in minutes remotely are converted to
 * milliseconds on read. Later calls to update refresh both sources, but only when the remote
 * config says it is stale or no settings have been cached yet.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Construction is private, so instances come from getInstance, or are swapped in through
 * setInstance.
 */
class PopRemoteConfig private constructor() {

    private val tag = "PopRemoteConfig"

    /**
     * Null until init runs; each getter below checks this first and falls back to its own default.
     */
    private var remoteConfig: RemoteConfig? = null

    private var unitId: String? = null

    /**
     * Written by the fetch in update and stays null until a fetch succeeds.
     */
    private var benefitSettings: BenefitSettings? = null

    /**
     * A new default BenefitSettings is built on every call while nothing is cached, so callers
     * should not expect the same object each time.
     */
    fun getBenefitSettings(): BenefitSettings = benefitSettings ?: BenefitSettings()

    /**
     * With no remote config the reward passes through unchanged; a missing multiplier key also
     * yields 1.0, leaving it unchanged.
     */
    fun getBaseReward(baseReward: Int): Int {
        val remoteConfig = remoteConfig
        return if (remoteConfig == null) {
            baseReward
        } else {
            val multiplier = remoteConfig.getDouble(BASE_REWARD_MULTIPLIER, 1.0)
            // 실제 적용되는 값은 기준 리워드에 BASE_REWARD_MULTIPLIER 값을 곱한 값
            val reward = baseReward * multiplier
            // Math.rint rounds halves to the even neighbour: 3 × 1.5 = 4.5 gives 4, while 5 × 1.5
            // = 7.5 gives 8.
            return Math.rint(reward).toInt()
        }
    }

    fun getPreviewInterval(defaultValueInMillis: Long): Long {
        val remoteConfig = remoteConfig
        return if (remoteConfig == null) {
            defaultValueInMillis
        } else {
            // default 값이 밀리초. 원격 설정은 분 단위로 설정되어 있음.
            val defaultPreviewIntervalInMinutes = defaultValueInMillis / 60000
            // The millisecond default is cut to whole minutes first, so a 90000 ms default becomes
            // 1 minute and comes back as 60000 ms when the key is absent.
            remoteConfig.getLong(PREVIEW_INTERVAL, defaultPreviewIntervalInMinutes) * 60000
        }
    }

    /**
     * Defaults to true, so the feature counts as available both before init and when the key is
     * missing.
     */
    val pottoAvailable: Boolean
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                true
            } else {
                remoteConfig.getBoolean(POP_POTTO_AVAILABLE, true)
            }
        }

    /**
     * The remote value is in minutes and is returned in milliseconds, so 3 becomes 180000; 0 means
     * no value is configured or init has not run.
     */
    val popFrequencyMinInterval: Long
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                0L
            } else {
                remoteConfig.getLong(POP_FREQUENCY_MIN_INTERVAL, 0L) * 60000
            }
        }

    val popFrequencyMaxInterval: Long
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                0L
            } else {
                remoteConfig.getLong(POP_FREQUENCY_MAX_INTERVAL, 0L) * 60000
            }
        }

    val popFrequencyMinAdsCount: Long
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                0L
            } else {
                remoteConfig.getLong(POP_FREQUENCY_MIN_ADS_COUNT, 0L)
            }
        }

    val customPreviewMessageEnabled: Boolean
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                false
            } else {
                remoteConfig.getBoolean(POP_CUSTOM_PREVIEW_MESSAGE_ENABLED, false)
            }
        }

    val pedometerAvailable: Boolean
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                true
            } else {
                remoteConfig.getBoolean(POP_PEDOMETER_AVAILABLE, true)
            }
        }

    /**
     * An empty string means no URL is configured or init has not run.
     */
    val popTutorialUrl: String
        get() {
            val remoteConfig = remoteConfig
            return if (remoteConfig == null) {
                ""
            } else {
                remoteConfig.getString(POP_TUTORIAL_URL, "")
            }
        }

    fun getPromotionPopFirstShowThreshold(): Int {
        // The Long value is narrowed with toInt, so values beyond the Int range wrap instead of
        // being clamped.
        val remoteConfig = remoteConfig ?: return DEFAULT_PROMOTION_POP_FIRST_SHOW_THRESHOLD.toInt()
        return remoteConfig.getLong(PROMOTION_POP_FIRST_SHOW_THRESHOLD, DEFAULT_PROMOTION_POP_FIRST_SHOW_THRESHOLD).toInt()
    }

    fun getPromotionPopShowInterval(): Int {
        val remoteConfig = remoteConfig ?: return DEFAULT_PROMOTION_POP_SHOW_INTERVAL.toInt()
        return remoteConfig.getLong(PROMOTION_POP_SHOW_INTERVAL, DEFAULT_PROMOTION_POP_SHOW_INTERVAL).toInt()
    }

    /**
     * unitId.toLong() throws for a non-numeric id before any field is assigned, leaving the object
     * uninitialised.
     */
    fun init(context: Context, appId: String, unitId: String, token: String) {
        val userProfile: UserProfile = BuzzAdBenefitBase.getInstance().core.userProfile

        val remoteConfigParams = ConfigParams.Builder(appId, BuzzAdBenefitCore.getBaseUrl())
                .unitId(unitId.toLong())
                .ifa(userProfile?.adId)
                .sdkName("BuzzAdBenefit")
                .sdkVersion("2.29.0")
                .sdkVersionCode(33807)
                .authToken(token)
                .build()
        // Both fields must be set before update runs, because update returns early if either is
        // null.
        this.unitId = unitId
        remoteConfig = RemoteConfig(context, remoteConfigParams)
        update()
    }

    fun update() {
        val unitId = unitId ?: return
        val remoteConfig = remoteConfig ?: return

        // Skipping this check would start both network requests on every call, even when the
        // cached data is still current.
        if (remoteConfig.isUpdateRequired || benefitSettings == null) {
            // onErrorComplete turns a failed refresh into plain completion, so failures here do
            // not reach the error consumer and the stored config keeps its previous values.
            remoteConfig.update()
                    .onErrorComplete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            EmptyAction,
                            Consumer { throwable -> BuzzLog.e(tag, throwable) }
                    )
            val unitManager = BuzzAdBenefitBase.getInstance().benefitBaseComponent.unitManager()
            // The settings are stored in doOnSuccess on whichever thread the fetch emits on. After
            // a failure the field stays null, which makes the next update retry the fetch.
            unitManager.fetchBenefitSettings(unitId)
                    .doOnSuccess { settings -> benefitSettings = settings }
                    .doOnError { t -> BuzzLog.e(tag, "Failure to fetch unit Settings", t) }
                    .subscribe(EmptyConsumer, Consumer { throwable: Throwable -> BuzzLog.e(tag, throwable) })
        }
    }

    /**
     * No-op callbacks give subscribe explicit success handlers; only the error paths log.
     */
    private object EmptyAction : Action {
        override fun run() {}
    }

    private object EmptyConsumer : Consumer<BenefitSettings> {
        override fun accept(benefitSettings: BenefitSettings) {}
    }

    companion object {

        /**
         * Preview 표시 간격 key
         */
        private const val PREVIEW_INTERVAL = "buzzad_pop_preview_interval_min"

        /**
         * Pop 서비스 중단 여부 판단 key
         */
        private const val POP_POTTO_AVAILABLE = "buzzad_pop_potto_available"

        /**
         * Pop 최소 등장 주기 key
         */
        private const val POP_FREQUENCY_MIN_INTERVAL = "buzzad_pop_frequency_min_interval_min"

        /**
         * Pop 최대 등장 주기 key
         */
        private const val POP_FREQUENCY_MAX_INTERVAL = "buzzad_pop_frequency_max_interval_min"

        /**
         * Pop 최소 광고 갯수 key
         */
        private const val POP_FREQUENCY_MIN_ADS_COUNT = "buzzad_pop_frequency_min_ads_count"

        private const val POP_CUSTOM_PREVIEW_MESSAGE_ENABLED = "buzzad_pop_custom_preview_message_enabled"

        private const val POP_PEDOMETER_AVAILABLE = "buzzad_pop_pedometer_available"

        private const val POP_TUTORIAL_URL = "buzzad_pop_tutorial_url"

        private const val PROMOTION_POP_FIRST_SHOW_THRESHOLD = "buzzad_pop_promotion_pop_first_show_threshold"

        private const val PROMOTION_POP_SHOW_INTERVAL = "buzzad_pop_promotion_pop_show_interval"

        /**
         * Key of base reward multiplier
         */
        private const val BASE_REWARD_MULTIPLIER = "buzzad_pop_base_reward_multiplier"

        /**
         * Default value for initial wait time
         */
        const val DEFAULT_PROMOTION_POP_FIRST_SHOW_THRESHOLD = 3L

        /**
         * Default value for show interval time
         */
        const val DEFAULT_PROMOTION_POP_SHOW_INTERVAL = 5L

        /**
         * Volatile makes an instance set through setInstance visible to other threads, because
         * that setter does not take the lock.
         */
        @Volatile
        private var instance: PopRemoteConfig? = null

        @JvmStatic
        fun setInstance(popRemoteConfig: PopRemoteConfig) {
            instance = popRemoteConfig
        }

        @JvmStatic
        fun getInstance(): PopRemoteConfig {
            // The lock stops two threads from each creating a separate instance on first access.
            synchronized(this) {
                var remoteConfig = instance
                if (remoteConfig == null) {
                    remoteConfig = PopRemoteConfig()
                    instance = remoteConfig
                }
                return remoteConfig
            }
        }
    }
}

/*
 * Gives the app typed reads of remotely configured values grouped by feature, plus a way to
 * refresh them. Each getter builds a DataStore preference key from a Config entry's key name,
 * casts that entry's type to get its default, and asks ConfigsService for the value. Suspend
 * getters go through getDataStorePreference and need a coroutine. The three plain getters use
 * getDataStorePreferenceFromLocal and can be called from ordinary code. fetchConfigsIfOutdated
 * passes a refresh request on to the same service.
 */
package com.zenvitec.config

import android.content.Context
import com.zenvitec.config.internal.Config
import com.zenvitec.config.internal.Config.BUZZ_BANNER_APP_KEY
import com.zenvitec.config.internal.Config.BUZZ_BANNER_APP_SECRET
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_WEB_THEME
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_WEB_THEME_MODE
import com.zenvitec.config.internal.Config.FEED_BOTTOM_BANNER_PLACEMENT_ID
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_DAILY_REWARD_ENABLED
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_HEADER_ENABLED
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_UNIT_CONFIG
import com.zenvitec.config.internal.Config.BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED
import com.zenvitec.config.internal.Config.FEED_BOTTOM_BANNER_ENABLED
import com.zenvitec.config.internal.Config.FEED_BRIDGE_BANNER_ENABLED
import com.zenvitec.config.internal.Config.FEED_DYNAMIC_BANNER_PLACEMENT_ID
import com.zenvitec.config.internal.Config.FEED_NEW_UI_ENABLED
import com.zenvitec.config.internal.Config.FEED_ROULETTE_ENABLED
import com.zenvitec.config.internal.Config.LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID
import com.zenvitec.config.internal.Config.LUCKY_BOX_INTERSTITIAL_UNIT_ID
import com.zenvitec.config.internal.Config.NATIVE_AUTO_REFRESH_ENABLED
import com.zenvitec.config.internal.Config.NATIVE_TO_HUB_ENABLED
import com.zenvitec.config.internal.Config.NATIVE_TO_HUB_INTERVAL
import com.zenvitec.config.internal.Config.NATIVE_TO_HUB_ROUTE_PATH
import com.zenvitec.config.internal.Config.POP_ACTIVATION_MODAL_ENABLED
import com.zenvitec.config.internal.Config.POP_BOTTOM_BANNER_PLACEMENT_ID
import com.zenvitec.config.internal.Config.POP_BRIDGE_BANNER_ENABLED
import com.zenvitec.config.internal.Config.POP_FREQUENCY_MAX_INTERVAL_MIN
import com.zenvitec.config.internal.Config.POP_FREQUENCY_MIN_INTERVAL_MIN
import com.zenvitec.config.internal.ConfigsApiClient
import com.zenvitec.config.internal.ConfigsService
import com.zenvitec.config.internal.configsDataStore
import retrofit2.Retrofit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The internal constructor means only code in this module can build an instance; outside callers
 * receive one already made.
 */
class RemoteConfigs internal constructor(
    context: Context,
    appId: String,
    retrofit: Retrofit,
) {
    /**
     * Built once per instance from the context's configsDataStore and an API client for appId;
     * every getter below reads through it.
     */
    private val configsService = ConfigsService(
        dataStore = context.configsDataStore,
        configsApiClient = ConfigsApiClient(
            appId = appId,
            retrofit = retrofit,
        ),
    )

    // Feature: Pop
    suspend fun isOptInPopEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(POP_ACTIVATION_MODAL_ENABLED.key),
            (POP_ACTIVATION_MODAL_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * The cast must match the key builder: a Config entry whose type is not StringConfig throws
     * ClassCastException here when the getter runs.
     */
    suspend fun getPopBottomBannerPlacementId() = configsService
        .getDataStorePreference(
            stringPreferencesKey(POP_BOTTOM_BANNER_PLACEMENT_ID.key),
            (POP_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Not suspend: it reads through the local-only path, so it can be called from ordinary code.
     */
    fun getPopFrequencyMinInterval(): Long = configsService
        .getDataStorePreferenceFromLocal(
            longPreferencesKey(POP_FREQUENCY_MIN_INTERVAL_MIN.key),
            (POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )

    /**
     * Paired with the minimum getter above; nothing here checks that the minimum is at most the
     * maximum, so callers get whatever is stored.
     */
    fun getPopFrequencyMaxInterval(): Long = configsService
        .getDataStorePreferenceFromLocal(
            longPreferencesKey(POP_FREQUENCY_MAX_INTERVAL_MIN.key),
            (POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )

    // Feature: NativeToHub
    suspend fun isNativeToHubEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(NATIVE_TO_HUB_ENABLED.key),
            (NATIVE_TO_HUB_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Uses a long key to match the entry's LongConfig type; a change to a different Config type
     * must change both the key builder and the cast.
     */
    suspend fun getNativeToHubIntervalSec() = configsService
        .getDataStorePreference(
            longPreferencesKey(NATIVE_TO_HUB_INTERVAL.key),
            (NATIVE_TO_HUB_INTERVAL.type as Config.Type.LongConfig).defaultValue,
        )

    /**
     * Returns the stored string as-is; nothing here checks that it is a valid path.
     */
    suspend fun getNativeToHubRoutePath() = configsService
        .getDataStorePreference(
            stringPreferencesKey(NATIVE_TO_HUB_ROUTE_PATH.key),
            (NATIVE_TO_HUB_ROUTE_PATH.type as Config.Type.StringConfig).defaultValue,
        )

    // Feature: Feed Bottom Banner
    suspend fun getFeedBottomBannerPlacementId() = configsService
        .getDataStorePreference(
            stringPreferencesKey(FEED_BOTTOM_BANNER_PLACEMENT_ID.key),
            (FEED_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Same pattern as the other boolean getters: a boolean key and the BooleanConfig default for
     * FEED_BOTTOM_BANNER_ENABLED.
     */
    suspend fun isFeedBottomBannerEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(FEED_BOTTOM_BANNER_ENABLED.key),
            (FEED_BOTTOM_BANNER_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * A separate flag from the bottom banner; each banner getter reads its own key.
     */
    suspend fun isFeedBridgeBannerEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(FEED_BRIDGE_BANNER_ENABLED.key),
            (FEED_BRIDGE_BANNER_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Reads the Pop flag even though it sits among the Feed banner getters; the grouping comments
     * do not affect behavior.
     */
    suspend fun isPopBridgeBannerEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(POP_BRIDGE_BANNER_ENABLED.key),
            (POP_BRIDGE_BANNER_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * A plain string read; it is not combined with the bottom banner placement id above.
     */
    suspend fun getFeedDynamicBannerPlacementId() = configsService
        .getDataStorePreference(
            stringPreferencesKey(FEED_DYNAMIC_BANNER_PLACEMENT_ID.key),
            (FEED_DYNAMIC_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    // Feature: Feed
    suspend fun isFeedNewUiEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(FEED_NEW_UI_ENABLED.key),
            (FEED_NEW_UI_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Local-only read, like the pop frequency intervals: callable outside a coroutine.
     */
    fun isFeedRouletteEnabled(): Boolean = configsService
        .getDataStorePreferenceFromLocal(
            booleanPreferencesKey(FEED_ROULETTE_ENABLED.key),
            (FEED_ROULETTE_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    // Feature: LuckyBox
    suspend fun getLuckyBoxInterstitialBannerPlacementId() = configsService
        .getDataStorePreference(
            stringPreferencesKey(LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID.key),
            (LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Reads a different Config entry from the placement id getter above, so the two values can
     * differ.
     */
    suspend fun getLuckyBoxInterstitialUnitId() = configsService
        .getDataStorePreference(
            stringPreferencesKey(LUCKY_BOX_INTERSTITIAL_UNIT_ID.key),
            (LUCKY_BOX_INTERSTITIAL_UNIT_ID.type as Config.Type.StringConfig).defaultValue,
        )

    // Feature: BenefitHub
    suspend fun isBuzzBenefitHeaderEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(BUZZ_BENEFIT_HEADER_ENABLED.key),
            (BUZZ_BENEFIT_HEADER_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Boolean read with the BooleanConfig default; it follows the same pattern as the header flag
     * above.
     */
    suspend fun isBuzzBenefitUserProfileBannerEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED.key),
            (BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Same boolean pattern, keyed by BUZZ_BENEFIT_DAILY_REWARD_ENABLED.
     */
    suspend fun isBuzzBenefitDailyRewardEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(BUZZ_BENEFIT_DAILY_REWARD_ENABLED.key),
            (BUZZ_BENEFIT_DAILY_REWARD_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    /**
     * Returns the raw JSON text unparsed; any parsing and its error handling belong to the caller.
     */
    suspend fun getBuzzBenefitUnitConfigJsonString() = configsService
        .getDataStorePreference(
            stringPreferencesKey(BUZZ_BENEFIT_UNIT_CONFIG.key),
            (BUZZ_BENEFIT_UNIT_CONFIG.type as Config.Type.StringConfig).defaultValue,
        )

    // Feature: Native
    suspend fun isAutoRefreshEnabled() = configsService
        .getDataStorePreference(
            booleanPreferencesKey(NATIVE_AUTO_REFRESH_ENABLED.key),
            (NATIVE_AUTO_REFRESH_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )

    // Feature: BuzzBanner
    suspend fun getBuzzBannerAppKey() = configsService
        .getDataStorePreference(
            stringPreferencesKey(BUZZ_BANNER_APP_KEY.key),
            (BUZZ_BANNER_APP_KEY.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Uses the same string read path as the app key above.
     */
    suspend fun getBuzzBannerSecret() = configsService
        .getDataStorePreference(
            stringPreferencesKey(BUZZ_BANNER_APP_SECRET.key),
            (BUZZ_BANNER_APP_SECRET.type as Config.Type.StringConfig).defaultValue,
        )

    // Feature: BenefitWebTheme
    suspend fun getBuzzBenefitWebThemeJsonString() = configsService
        .getDataStorePreference(
            stringPreferencesKey(BUZZ_BENEFIT_WEB_THEME.key),
            (BUZZ_BENEFIT_WEB_THEME.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * Returns the stored mode string unchecked; callers decide how to treat unknown values.
     */
    suspend fun getBuzzBenefitWebThemeMode() = configsService
        .getDataStorePreference(
            stringPreferencesKey(BUZZ_BENEFIT_WEB_THEME_MODE.key),
            (BUZZ_BENEFIT_WEB_THEME_MODE.type as Config.Type.StringConfig).defaultValue,
        )

    /**
     * forceFetch defaults to false; whether configs count as outdated is decided inside
     * ConfigsService, so this method only forwards the flag.
     */
    suspend fun fetchConfigsIfOutdated(forceFetch: Boolean = false) {
        configsService.fetchConfigsIfOutdated(forceFetch)
    }

    /**
     * The constants here hold only the Config defaults, taken once when the companion is
     * initialized; they never reflect fetched or stored values.
     */
    companion object {
        /**
         * For the current stored value, call getPopFrequencyMinInterval; this constant equals the
         * fallback that getter uses when nothing is stored.
         */
        @Suppress("DEPRECATION")
        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_FREQUENCY_MIN_INTERVAL_MIN_DEFAULT: Long = (POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue

        /**
         * The maximum-interval counterpart; getPopFrequencyMaxInterval returns the stored value
         * and falls back to this same default.
         */
        @Suppress("DEPRECATION")
        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_FREQUENCY_MAX_INTERVAL_MIN_DEFAULT: Long = (POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue
    }
}

/*
 * Fetches feed UI settings from a remote config service and keeps them as a JSON map keyed by
 * setting name. Construction builds the request parameters from the app id, unit id and the auth
 * manager's ad id and token. It then reads the home tab flag and starts an update whose failure is
 * only logged. After each successful update, the UI config string is merged into configMap on the
 * main thread. getFeedBannerConfig runs its own update before reading the banner entry.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.feed.config.FeedBannerConfig
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class FeedRemoteConfig(
    context: Context,
    @AppId private val appId: String,
    @UnitId private val unitId: String,
    private val authManager: AuthManager
) {

    companion object {
        private const val KEY_BUZZAD_HOME_TAB_TEST_ENABLED = "buzzad_feed_hometab_test_enabled"
        private const val KEY_BUZZAD_UI_CONFIG = "buzzad_feed_ui_config"
        private const val KEY_FEED_BANNER_CONFIG = "adn_banner"
    }

    private val remoteConfig = RemoteConfig(context, buildConfigParams())
    private val gson = Gson()
    private val configMap = HashMap<String, JsonElement>()

    /**
     * Read once at construction, before the first update finishes, so later updates never change
     * isHomeTabEnabled.
     */
    private val homeTabEnabled: Boolean =
        remoteConfig.getBoolean(KEY_BUZZAD_HOME_TAB_TEST_ENABLED, false)

    val isHomeTabEnabled: Boolean
        get() = homeTabEnabled

    /**
     * Fire-and-forget: the subscription is not kept, and errors only reach the log.
     */
    init {
        updateConfig()
            .subscribe(
                { },
                { BuzzLog.e("FeedRemoteConfig", "Failed to update remote config", it) }
            )
    }

    /**
     * Called while remoteConfig is being initialized, so the constructor parameters it reads must
     * already be set. unitId must parse as a Long or construction throws.
     */
    private fun buildConfigParams(): ConfigParams {
        return ConfigParams.Builder(appId, BuzzAdBenefitCore.getBaseUrl())
            .unitId(unitId.toLong())
            .ifa(authManager.getUserProfile().adId)
            .sdkName("BuzzAdBenefit")
            .sdkVersion("2.29.0")
            .sdkVersionCode(33807)
            .authToken(authManager.getAuthToken())
            .build()
    }

    /**
     * putAll merges into the existing map, so keys missing from a newer payload keep their older
     * values. A blank string or a parse failure leaves the map unchanged.
     */
    private fun initConfigMap() {
        val remoteConfigString = remoteConfig.getString(KEY_BUZZAD_UI_CONFIG, "")
        if (remoteConfigString.isNotBlank()) {
            try {
                val type = object : TypeToken<Map<String, JsonElement>>() {}.type
                configMap.putAll(
                    gson.fromJson(
                        remoteConfigString,
                        type
                    )
                )
            } catch (e: Exception) {
                BuzzLog.e("FeedRemoteConfig", "Failed to parse remote config data", e)
            }
        }
    }

    private fun updateConfig(): Completable {
        // The upstream update runs on the io scheduler and is observed on the main thread.
        // configMap is therefore filled before the emitter completes, and callers see the new
        // values.
        return Completable.create { emitter ->
            remoteConfig.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    Action { // onComplete
                        initConfigMap()
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    },
                    Consumer { error ->
                        if (!emitter.isDisposed) {
                            emitter.onError(error)
                        }
                    }
                )
        }
    }

    /**
     * Each call triggers a fresh update. If the banner key is absent, Gson returns null for the
     * null element, and a default FeedBannerConfig is emitted instead. A failed update is passed
     * on as an error.
     */
    fun getFeedBannerConfig(): Single<FeedBannerConfig> {
        return Single.create { emitter ->
            updateConfig().subscribe(
                Action { // onComplete
                    if (emitter.isDisposed) return@Action
                    try {
                        val bannerConfig =
                            gson.fromJson(
                                configMap[KEY_FEED_BANNER_CONFIG],
                                FeedBannerConfig::class.java
                            )
                        emitter.onSuccess(bannerConfig ?: FeedBannerConfig())
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                },
                Consumer { error ->
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }
            )
        }
    }
}

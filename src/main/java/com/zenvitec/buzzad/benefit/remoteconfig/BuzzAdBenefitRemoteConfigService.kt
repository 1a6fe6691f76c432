/*
 * Fetches remote configs and applies the web theme settings they contain. initAllRemoteConfigs
 * runs three steps in order on a background IO coroutine: fetch the configs, apply the theme mode,
 * then apply the theme colors, and finally calls the optional callback. Every method reads the
 * RemoteConfigs held by the BuzzAdBenefitBase singleton, so that singleton must already exist
 * before any of them is called.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzlib.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzlib.buzzresource.BuzzBenefitThemeMode
import com.zenvitec.config.RemoteConfigs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BuzzAdBenefitRemoteConfigService {
    companion object {
        private fun remoteConfigs(): RemoteConfigs =
            BuzzAdBenefitBase.getInstance().remoteConfigs
    }

    fun initAllRemoteConfigs(context: Context, onComplete: Runnable?) {
        // The scope is created per call and no reference to it is kept, so the work can't be
        // cancelled from here, and onComplete runs on an IO thread.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            fetchRemoteConfigs()
            fetchBuzzBenefitWebThemeMode()
            fetchBuzzBenefitWebThemeColor()
            onComplete?.run()
        }
    }

    suspend fun fetchBuzzBenefitWebThemeMode() {
        // Any value other than exactly "light" or "dark" maps to SYSTEM, including "Dark" and an
        // absent value.
        val mode = when (remoteConfigs().getBuzzBenefitWebThemeMode()) {
            "light" -> BuzzBenefitThemeMode.LIGHT
            "dark" -> BuzzBenefitThemeMode.DARK
            else -> BuzzBenefitThemeMode.SYSTEM
        }
        BuzzBenefitColorTheme.setThemeMode(mode)
    }

    suspend fun fetchBuzzBenefitWebThemeColor() {
        val themeJsonString = remoteConfigs().getBuzzBenefitWebThemeJsonString()
        BuzzBenefitColorTheme.setThemeColors(themeJsonString)

        val context = BuzzAdBenefitBase.getInstance().core.applicationContext
        BuzzThemeInternal.setPrimaryColor(BuzzBenefitColorTheme.getPrimaryColor(context))
    }

    suspend fun getBannerAppKeyToSecret(): Pair<String, String> {
        val appKey = remoteConfigs().getBuzzBannerAppKey()
        val secret = remoteConfigs().getBuzzBannerSecret()
        return Pair(appKey, secret)
    }

    suspend fun fetchRemoteConfigs() {
        remoteConfigs().fetchConfigsIfOutdated(true)
    }

    suspend fun isOptInPopEnabled() = remoteConfigs().isOptInPopEnabled()
}

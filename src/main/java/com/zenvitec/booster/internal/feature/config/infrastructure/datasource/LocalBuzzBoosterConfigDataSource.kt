/*
 * Persists the config as Gson JSON under one SharedPreferences key and reads it back as a Single.
 * Saving wraps the model in a BuzzBoosterConfigLocalDto before serializing, and fetching parses
 * that DTO and maps it back with toModel.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * Data source to read/write booster config info data on local disk
 */
internal class LocalBuzzBoosterConfigDataSource(
    private val gson: Gson,
    private val prefs: SharedPreferences,
) : BuzzBoosterConfigDataSource {

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // The stored string is read when fetchBuzzBoosterConfig is called, not on subscription, so
        // a Single built before a later save still emits the older value.
        val value = prefs.getString(prefsKey, SharedPreferenceHelper.defaultString) as String
        return Single.create<BuzzBoosterConfig> { emitter ->
            try {
                // Parse and mapping failures are caught inside create, so this Single never
                // signals an error.
                emitter.onSuccess(gson.fromJson(value, BuzzBoosterConfigLocalDto::class.java).toModel())
            } catch (e: Exception) {
                // Unreadable or missing stored config falls back to the default config
                emitter.onSuccess(BuzzBoosterConfig.default)
            }
        }
    }

    /**
     * Overwrites whatever was stored under the same key; fetchBuzzBoosterConfig reads this JSON
     * back.
     */
    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        val string = gson.toJson(BuzzBoosterConfigLocalDto(buzzBoosterConfig))
        with(SharedPreferenceHelper) { prefs[prefsKey] = string }
    }

    companion object {
        private const val prefsKey = "BuzzBoosterConfig"
    }
}

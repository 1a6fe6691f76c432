/*
 * Holds the push schedule entries read by Gson and returns the first entry whose hour matches, or
 * null.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName as JsonKey

data class PushRemoteConfig(
    @field:JsonKey("configs")
    val configs: List<PushRemoteConfigEntry>
) {
    fun getPushRemoteConfigEntity(hour: Int): PushRemoteConfigEntry? = configs.firstOrNull {
        it.hour == hour
    }
}

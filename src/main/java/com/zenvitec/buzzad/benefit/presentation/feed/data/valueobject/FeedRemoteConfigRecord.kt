/*
 * Holds a cached remote feed config for a unit with an expiry time in epoch seconds. It makes
 * copies with a pushed-back expiry: one hour after being found outdated, one minute after an
 * error, and six hours when the stored expiry lies too far ahead.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import com.google.gson.annotations.SerializedName

data class FeedRemoteConfigRecord(
    @UnitId
    @SerializedName("unit_id") val unitId: String,
    @SerializedName("config") val config: FeedRemoteConfig? = null,
    @SerializedName("expires_at") val expiresAt: Long,
) {
    /**
     * Compared with the clock on each access, so the same record turns outdated as time passes.
     */
    val isOutdated get() = expiresAt < currentTimeSeconds
    fun hasTooLongLifespan() = expiresAt > (currentTimeSeconds + REFRESH_TIME_LONG_LIFESPAN_SEC)

    fun resetExpiresAtOnOutdated() = copy(
        expiresAt = (currentTimeSeconds + REFRESH_TIME_ON_OUTDATED_SEC)
    )

    fun resetExpiresAtOnLongLifespan() = copy(
        expiresAt = (currentTimeSeconds + REFRESH_TIME_LONG_LIFESPAN_SEC)
    )

    fun resetExpiresAtOnError() = copy(
        expiresAt = currentTimeSeconds + REFRESH_TIME_ON_ERROR_SEC
    )

    companion object {
        // A missing expiry becomes 0, which lies in the past, so such a record is outdated at
        // once.
        operator fun invoke(
            unitId: String,
            config: FeedRemoteConfig?,
            expiresAt: Long? = null
        ) = FeedRemoteConfigRecord(
            unitId, config, expiresAt ?: 0L
        )
    }
}

private val currentTimeSeconds: Long
    get() = System.currentTimeMillis() / 1000

private const val REFRESH_TIME_ON_OUTDATED_SEC = (60 * 60).toLong()
private const val REFRESH_TIME_ON_ERROR_SEC = 60L
private const val REFRESH_TIME_LONG_LIFESPAN_SEC = (60 * 60 * 6).toLong()

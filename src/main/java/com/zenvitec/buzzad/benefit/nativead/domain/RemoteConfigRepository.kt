/*
 * Reads native-to-hub and auto-refresh settings through suspending getters, each returning one
 * typed value.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

interface RemoteConfigRepository {

    suspend fun isNativeToHubEnabled(): Boolean
    suspend fun getNativeToHubRoutePath(): String
    suspend fun getNativeToHubIntervalSec(): Long
    suspend fun isAutoRefreshEnabled(): Boolean
}

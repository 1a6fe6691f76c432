package com.zenvitec.buzzad.benefit.core

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.sdk.ZenvitecSdk

/**
 * What the SDK keeps about its own version on this device: the version in which a video player ran
 * out of memory.
 */
class VersionContext(private val dataStore: DataStore) {
    fun markThisVersionOomOccurred() {
        dataStore.set(KEY_OOM_OCCURRED_VERSION, ZenvitecSdk.versionName)
    }

    private companion object {
        const val KEY_OOM_OCCURRED_VERSION = "com.zenvitec.buzzad.benefit.OOM_OCCURRED_VERSION"
    }
}

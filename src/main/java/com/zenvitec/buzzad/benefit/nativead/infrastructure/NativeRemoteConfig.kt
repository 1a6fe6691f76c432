/*
 * Exposes the native-ad remote settings as suspend functions: the hub interval, the route path,
 * the auto-refresh flag and the hub flag. Each function reads from the RemoteConfigs held by the
 * BuzzAdBenefitBase singleton and switches to the IO dispatcher while it does so.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.config.RemoteConfigs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeRemoteConfig : RemoteConfigRepository {
    /**
     * The getter looks up the singleton on every access and keeps no reference to it.
     */
    internal val remoteConfig: RemoteConfigs
        get() = BuzzAdBenefitBase.getInstance().remoteConfigs

    /**
     * withContext moves the read onto an IO thread, and the caller suspends until the value is
     * returned.
     */
    override suspend fun getNativeToHubIntervalSec(): Long = withContext(Dispatchers.IO) {
        remoteConfig.getNativeToHubIntervalSec()
    }

    override suspend fun getNativeToHubRoutePath(): String = withContext(Dispatchers.IO) {
        remoteConfig.getNativeToHubRoutePath()
    }

    override suspend fun isAutoRefreshEnabled(): Boolean = withContext(Dispatchers.IO) {
        remoteConfig.isAutoRefreshEnabled()
    }

    override suspend fun isNativeToHubEnabled(): Boolean = withContext(Dispatchers.IO){
        remoteConfig.isNativeToHubEnabled()
    }
}

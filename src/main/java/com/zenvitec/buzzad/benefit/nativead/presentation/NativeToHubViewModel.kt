/*
 * Decides whether a native ad may route to the hub. It returns false when remote config disables
 * the feature, when the ad's revenue type is in the disabled list, or when the configured interval
 * since the last trigger has not elapsed. The last trigger time is kept in the repository, and
 * every true result from the interval check saves the current time as the new start of the
 * interval. The route path comes straight from remote config.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeToHubRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog

class NativeToHubViewModel {

    private val repository by lazy { NativeToHubRepositoryImpl() }
    private val remoteConfig = NativeRemoteConfig()

    internal lateinit var dataStore: DataStore

    internal suspend fun getNativeToHubRoutePath() = remoteConfig.getNativeToHubRoutePath()

    internal suspend fun isNativeToHubReady(nativeAd: NativeAd): Boolean {

        // If  NTH(Native To Hub) is disabled in Remote config
        if (!remoteConfig.isNativeToHubEnabled()) {
            return false
        }

        // The revenue type is compared ignoring case, so "CPI" and "cpi" both block; a null
        // revenue type skips this check.
        nativeAd.revenueType?.let { adRevenueType ->
            disabledRevenueTypes.forEach { disableType ->
                if (adRevenueType.equals(disableType, true)) {
                    BuzzLog.d(tag, "[NTH] Disabled NTH Ads revenue Type : $adRevenueType")
                    return false
                }
            }
        }

        return checkTriggerInterval(System.currentTimeMillis())
    }

    suspend fun checkTriggerInterval(currentTimeMillis : Long) : Boolean {
        val lastTimeMillis = repository.loadLastTriggeredTimeMillis()

        // NTH(Native To Hub)을 처음 트리거할 경우
        if(lastTimeMillis == 0L) {
            repository.saveLastTriggeredTimeMillis(currentTimeMillis)
            return true
        }

        // 저장된 트리거 시간이 현재 시간보다 나중일 경우
        if(lastTimeMillis > currentTimeMillis) {
            repository.saveLastTriggeredTimeMillis(currentTimeMillis)
            return true
        }

        // 트리거 지정 시간이 경과하지 않았을 경우
        val diffMillis = remoteConfig.getNativeToHubIntervalSec() * 1000L
        val elapsedMillis = currentTimeMillis - lastTimeMillis
        // Example: an interval of 60 s gives diffMillis 60000; with last 10000 and now 40000,
        // 30000 ms remain, so this logs 30 / 60 and returns false. At now 70000 the difference is
        // 0, and the check passes.
        if(diffMillis - elapsedMillis > 0L) {
            BuzzLog.d(
                tag, StringBuilder()
                    .append("[NTH] Closed interval NOT passed")
                    .append("\n>>> 다시 보이기 까지 남은 시간: ")
                    .append((diffMillis - elapsedMillis) / 1000L)
                    .append(" / ")
                    .append(diffMillis / 1000L)
                    .append(" 초 <<<")
                    .toString()
            )
            return false
        }

        // NTH (Native To Hub) 적용 시 트리거 이력을 갱신한다.
        repository.saveLastTriggeredTimeMillis(currentTimeMillis)
        return true
    }

    companion object {
        private val tag = NativeToHubViewModel::class.java.simpleName.toString()
        private val disabledRevenueTypes = listOf("cpi")
    }

}

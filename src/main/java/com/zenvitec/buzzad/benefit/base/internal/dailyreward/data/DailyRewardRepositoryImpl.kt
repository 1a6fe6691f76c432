package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

/**
 * [RemoteDailyRewardDataSource]와 [LocalDailyRewardDataSource]를 조합하여 데이터 계층을 통합하는 Repository 구현체입니다.
 *
 * 캐시 전략:
 * - In-Memory Cache (우선)
 * - Disk Cache (보조): 당일에 저장된 캐시만 유효
 * - Remote (최후): 위 캐시가 모두 유효하지 않을 때만 서버에서 가져옴
 */
internal class DailyRewardRepositoryImpl(
    private val localDataSource: LocalDailyRewardDataSource,
    private val remoteDataSource: RemoteDailyRewardDataSource,
) : DailyRewardRepository {

    // region Public API

    /**
     * Remote Data Source를 통해 데이터를 새로 가져옵니다.
     * 출석 완료 상태일 때 디스크 캐시를 갱신합니다.
     */
    override fun fetchDailyReward(): Single<DailyReward> {
        // Always goes to the server, bypassing both caches. Only attended results are written to
        // disk.
        return remoteDataSource.fetchDailyReward()
            .flatMap { cacheFetchedReward(it) }
    }

    /**
     * 캐시 우선 전략을 사용하여 데이터를 제공합니다.
     * 1. 메모리 캐시 확인
     * 2. 디스크 캐시 확인
     * 3. 원격 서버 요청 (Fallback)
     */
    override fun getDailyReward(): Single<DailyReward> {
        // The memory cache is returned without any date check, while the disk cache is used only
        // if saved today in the same time zone.
        return localDataSource.memoryCachedDailyReward?.let { Single.just(it) }
            ?: localDataSource.diskCachedDailyReward
                ?.takeIf { it.isValid() }
                ?.dailyReward
                ?.let { Single.just(it) }
            ?: fetchDailyReward()
    }

    /**
     * 유효한 캐시 데이터가 존재하는지 여부를 반환합니다.
     */
    override fun hasDailyRewardCache(): Boolean {
        // Checks only the disk cache. A memory-cached reward alone still gives false.
        return localDataSource.diskCachedDailyReward?.isValid() ?: false
    }

    /**
     * 일일 보상 출석 요청을 처리합니다.
     * 출석 완료 상태일 때 갱신된 데이터를 디스크에 캐싱합니다.
     */
    override fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward> {
        return remoteDataSource.requestDailyRewardAttendance(rewardPath)
            .flatMap { cacheAttendanceReward(it) }
    }

    /**
     * '오늘 하루 보지 않기' 설정 시각을 로컬에서 조회하거나 저장합니다.
     */
    override var doNotShowTodayCheckedTimestamp: Long
        get() = localDataSource.doNotShowTodayCheckedTimestamp
        set(value) {
            localDataSource.doNotShowTodayCheckedTimestamp = value
        }

    // endregion

    // region Private Helpers

    /**
     * 조회된 보상 정보를 디스크에 캐싱합니다. (출석 완료 상태일 때만)
     */
    private fun cacheFetchedReward(dailyReward: DailyReward): Single<DailyReward> {
        // A not-yet-attended reward is never cached, so until attendance getDailyReward refetches
        // it from the server each time.
        if (dailyReward.entryPoint.isAttended) {
            localDataSource.setDiskCachedDailyReward(CachedDailyReward(dailyReward))
        }
        return Single.just(dailyReward)
    }

    /**
     * 출석 완료된 보상 정보를 디스크에 업데이트합니다. (출석 완료 상태일 때만)
     */
    private fun cacheAttendanceReward(dailyReward: DailyReward): Single<DailyReward> {
        // Only attended responses are written to disk, so cached data never shows a pre-attendance
        // state.
        if (dailyReward.entryPoint.isAttended) {
            localDataSource.setDiskCachedDailyReward(CachedDailyReward(dailyReward))
        }
        return Single.just(dailyReward)
    }

    // endregion
}

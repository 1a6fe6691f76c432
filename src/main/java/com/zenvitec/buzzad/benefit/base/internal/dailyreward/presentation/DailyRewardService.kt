/*
 * Holds daily reward state for one unit id, cached per id by getInstance, and exposes it as
 * LiveData. getDailyReward and requestAttendance pass the use case Singles through, and on each
 * outcome post a main-thread write: the reward on success, null on failure. The subscriber still
 * gets the original value or error. requestAttendance reads the current LiveData value, so a
 * successful getDailyReward must land first. The day checks compare calendar dates in the device's
 * default time zone.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import io.reactivex.Single
import com.zenvitec.SettableLiveData
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.di.DailyRewardProvider
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.FetchDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDailyRewardUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.GetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.HasDailyRewardCacheUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.RequestDailyRewardAttendanceUseCase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase.SetDoNotShowTodayCheckedTimestampUseCase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import java.util.Calendar
import java.util.Date

class DailyRewardService(
    private val unitId: String,
) {
    private val mutableDailyReward = SettableLiveData<DailyReward>()
    val dailyReward: LiveData<DailyReward>
        get() = mutableDailyReward

    /**
     * Set on every fetch or attendance success; while it stays 0, isCacheExpired reports true,
     * since the epoch falls on a past day.
     */
    private var lastSuccessResponseTimestamp: Long = 0

    private val fetchDailyRewardUseCase: FetchDailyRewardUseCase
    private val getDailyRewardUseCase: GetDailyRewardUseCase
    private val hasDailyRewardCacheUseCase: HasDailyRewardCacheUseCase
    private val requestDailyRewardAttendanceUseCase: RequestDailyRewardAttendanceUseCase
    private val getDoNotShowTodayCheckedTimestampUseCase: GetDoNotShowTodayCheckedTimestampUseCase
    private val setDoNotShowTodayCheckedTimestampUseCase: SetDoNotShowTodayCheckedTimestampUseCase

    init {
        val dailyRewardRepository = DailyRewardProvider.getDailyRewardRepository(unitId)
        fetchDailyRewardUseCase = FetchDailyRewardUseCase(dailyRewardRepository)
        getDailyRewardUseCase = GetDailyRewardUseCase(dailyRewardRepository)
        hasDailyRewardCacheUseCase = HasDailyRewardCacheUseCase(dailyRewardRepository)
        requestDailyRewardAttendanceUseCase =
            RequestDailyRewardAttendanceUseCase(dailyRewardRepository)
        getDoNotShowTodayCheckedTimestampUseCase =
            GetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)
        setDoNotShowTodayCheckedTimestampUseCase =
            SetDoNotShowTodayCheckedTimestampUseCase(dailyRewardRepository)
    }

    /**
     * The success value is returned unchanged after the time is recorded and the LiveData update
     * is scheduled; a failure is rethrown as the same throwable after the clear is scheduled.
     */
    fun getDailyReward(): Single<DailyReward> {
        return getDailyRewardUseCase.invoke()
            .flatMap { dailyReward ->
                Single.just(onFetchSuccess(dailyReward))
            }
            .onErrorResumeNext { throwable ->
                Single.error(onFetchError(throwable))
            }
    }

    fun requestAttendance(): Single<DailyReward> {
        // The callback is null before any reward has been posted, or after a failure set the value
        // to null; either way the call fails with NOT_INITIALIZED without reaching the repository.
        val callback = dailyReward.value?.entryPoint?.rewardCallback
        return if (callback == null) {
            Single.error(AdError(AdError.AdErrorType.NOT_INITIALIZED))
        } else {
            requestDailyRewardAttendanceUseCase.invoke(callback)
                .flatMap { dailyReward ->
                    Single.just(onAttendanceSuccess(dailyReward))
                }
                .onErrorResumeNext { throwable ->
                    Single.error(onAttendanceError(throwable))
                }
        }
    }

    private fun onFetchSuccess(
        dailyReward: DailyReward,
    ): DailyReward {
        this.lastSuccessResponseTimestamp = System.currentTimeMillis()
        // The write is posted rather than made here because the Single may emit on any thread; as
        // a result a subscriber can see the emission before dailyReward.value changes.
        Handler(Looper.getMainLooper()).post {
            postDailyReward(dailyReward)
        }
        return dailyReward
    }

    private fun onAttendanceSuccess(
        dailyReward: DailyReward,
    ): DailyReward {
        this.lastSuccessResponseTimestamp = System.currentTimeMillis()
        Handler(Looper.getMainLooper()).post {
            postAttendanceReward(dailyReward)
        }
        return dailyReward
    }

    private fun onFetchError(
        throwable: Throwable,
    ): Throwable {
        // Clearing to null, here and after an attendance failure, makes the next requestAttendance
        // fail with NOT_INITIALIZED until a fetch succeeds again.
        Handler(Looper.getMainLooper()).post {
            clearDailyRewardOnFetchError()
        }
        return throwable
    }

    private fun onAttendanceError(
        throwable: Throwable,
    ): Throwable {
        Handler(Looper.getMainLooper()).post {
            clearDailyRewardOnAttendanceError()
        }
        return throwable
    }

    private fun postDailyReward(dailyReward: DailyReward) {
        mutableDailyReward.value = dailyReward
    }

    private fun postAttendanceReward(dailyReward: DailyReward) {
        mutableDailyReward.value = dailyReward
    }

    private fun clearDailyRewardOnFetchError() {
        mutableDailyReward.value = null
    }

    private fun clearDailyRewardOnAttendanceError() {
        mutableDailyReward.value = null
    }

    /**
     * True when the stored do-not-show timestamp lies on an earlier calendar day; checked at 23:59
     * and read two minutes later at 00:01, it yields true.
     */
    val isCheckInAvailable: Boolean
        get() {
            return isNewDaySince(getDoNotShowTodayCheckedTimestampUseCase.invoke())
        }

    /**
     * Stores the time through the repository; for a past timestamp, isCheckInAvailable then stays
     * false for the rest of that local date.
     */
    fun doNotShowTodayChecked(checkedTimestamp: Long) {
        setDoNotShowTodayCheckedTimestampUseCase.invoke(checkedTimestamp)
    }

    fun hasDailyRewardCache(): Boolean {
        return hasDailyRewardCacheUseCase.invoke()
    }

    /**
     * Compares the last success time with today, not the repository cache, so a reward fetched
     * yesterday counts as expired after midnight whatever hasDailyRewardCache says.
     */
    fun isCacheExpired(): Boolean {
        return isNewDaySince(lastSuccessResponseTimestamp)
    }

    // A timestamp that is not in the past counts as a new day as well.
    private fun isNewDaySince(timestamp: Long): Boolean {
        val now = System.currentTimeMillis()
        if (timestamp >= now) {
            return true
        }

        val oldCalendar = toCalendar(timestamp)
        val nowCalendar = toCalendar(now)
        return !isSameDay(oldCalendar, nowCalendar)
    }

    private fun toCalendar(timestamp: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        return calendar
    }

    private fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        // Year is compared too, because DAY_OF_YEAR repeats: January 1 of any year has DAY_OF_YEAR
        // 1.
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
            calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
    }

    companion object {
        private val instances = mutableMapOf<String, DailyRewardService>()

        /**
         * The first call for a unit id constructs and stores a service; later calls return that
         * same object, so its LiveData and last-success time are shared by every caller using that
         * unit id.
         */
        fun getInstance(unitId: String): DailyRewardService {
            if (!instances.containsKey(unitId)) {
                instances[unitId] = DailyRewardService(unitId)
            }
            return instances[unitId]!!
        }
    }
}

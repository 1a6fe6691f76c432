package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Tells how many base reward points the current user can still get from a unit's feed.
 */
class BaseRewardManager(private val baseRewardUseCase: BaseRewardUseCase) {

    interface BaseRewardListener {
        fun onBaseRewardLoaded(reward: Int)
    }

    private val disposables = CompositeDisposable()

    /**
     * The listener gets the amount on the main thread; 0 when none is available, when the user
     * has no id or advertising id yet, or when the lookup fails.
     */
    fun getAvailableFeedBaseReward(unitId: String, listener: BaseRewardListener) {
        val userProfile = BuzzAdBenefitCore.getInstance().userProfile
        val userId = userProfile.userId
        val adId = userProfile.adId
        if (userId.isNullOrEmpty() || adId.isNullOrEmpty()) {
            listener.onBaseRewardLoaded(0)
            return
        }
        disposables.add(
            baseRewardUseCase.fetchFeedBaseReward(userId, adId, userProfile.userDeviceId, unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onBaseRewardLoaded(maxOf(it.amount, 0)) }, {
                    BuzzLog.d(TAG, "getAvailableFeedBaseReward error: ", it)
                    listener.onBaseRewardLoaded(0)
                }),
        )
    }

    /** Drops the lookups still running; their listeners are not told. */
    fun clear() {
        disposables.clear()
    }

    private companion object {
        const val TAG = "BaseRewardManager"
    }
}

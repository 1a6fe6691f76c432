/*
 * Backs a feed promotion entry point and publishes the base reward amount it shows. init stores
 * the promotion, builds a feed navigator tagged with an entry point derived from the placement
 * type, and starts a reward fetch. Each fetch runs on the io scheduler, delivers on the main
 * thread and emits into baseRewardAmount, with failures and incomplete profiles emitting 0.
 * onImpressed fetches again, onClick signals openFeed, and clear cancels pending fetches and drops
 * the promotion and navigator.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class FeedPromotionViewModel(
    private val feedConfig: FeedConfig,
    private val authManager: AuthManager,
    private val baseRewardUseCase: BaseRewardUseCase,
) {
    /**
     * Holds every reward-fetch subscription so clear can cancel them together; each init or
     * onImpressed adds one more.
     */
    private val disposables = CompositeDisposable()

    var feedPromotion: FeedPromotion? = null
    var navigator: BuzzAdNavigator? = null
    /**
     * Publish subjects do not replay, so an amount emitted before an observer subscribes is not
     * seen by it.
     */
    val baseRewardAmount: PublishSubject<Int> = PublishSubject.create()
    val openFeed: PublishSubject<Unit> = PublishSubject.create()

    fun init(feedPromotion: FeedPromotion) {
        this.feedPromotion = feedPromotion
        this.navigator = createNavigator(feedPromotion.fromPlacementType, feedPromotion.fromUnitId)
        subscribeBaseRewardAmount()
    }

    private fun createNavigator(placementType: PlacementType, fromUnitId: String): BuzzAdNavigator {
        // Only CAROUSEL maps to an entry type; any placement without a mapping throws here, so
        // init stops before the reward fetch starts.
        val promotionType = placementType.toEntryType() ?: throw IllegalStateException("Invalid PlacementType: $placementType")
        return BuzzAdFeed.createFeedNavigator(feedConfig).apply {
            setEntryPoint(EntryPoint(promotionType, fromUnitId))
        }
    }

    private fun PlacementType.toEntryType(): EntryPoint.Type? {
        return when (this) {
            PlacementType.CAROUSEL -> EntryPoint.Type.CAROUSEL_SLIDE
            else -> null
        }
    }

    fun clear() {
        // clear, unlike dispose, leaves the container usable, so a later init or onImpressed can
        // subscribe again.
        disposables.clear()
        this.navigator = null
        this.feedPromotion = null
    }

    private fun subscribeBaseRewardAmount() {
        fetchBaseRewardAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { amount -> baseRewardAmount.onNext(amount) },
                { error ->
                    BuzzLog.d(TAG, error)
                    // Errors become an amount of 0, so observers always receive a value and the
                    // subject itself never terminates with an error.
                    baseRewardAmount.onNext(0)
                },
            ).addTo(disposables)
    }

    private fun fetchBaseRewardAmount(): Observable<Int> {
        // The userId!! below depends on this check having found userId non-null.
        return if (currentUserProfile().isValid) {
            baseRewardUseCase
                .fetchFeedBaseReward(
                    userId = currentUserProfile().userId!!,
                    adId = currentUserProfile().adId,
                    deviceId = currentUserProfile().userDeviceId,
                    feedUnitId = feedConfig.unitId,
                ).map(BaseRewardAmountMapper)
        } else {
            // An invalid profile becomes an error stream, which subscribeBaseRewardAmount turns
            // into an emitted 0.
            Observable.error(Throwable("Cannot fetch base reward amount"))
        }
    }

    /**
     * For example, a registered profile with a null adId fails this check and the view gets 0.
     */
    private val UserProfile.isValid: Boolean
        get() = userId != null && adId != null
                && !isNotRegistered

    private fun currentUserProfile(): UserProfile {
        return authManager.userProfile
    }

    fun onClick() {
        openFeed.onNext(Unit)
    }

    /**
     * Each impression starts a separate fetch; if earlier ones are still running, every result is
     * emitted as it arrives.
     */
    fun onImpressed() {
        subscribeBaseRewardAmount()
    }

    /**
     * RxJava 2's map treats a null result as an error, so a reward with a null amount reaches
     * observers as 0.
     */
    private object BaseRewardAmountMapper: (BaseReward) -> Int? {
        override fun invoke(baseReward: BaseReward): Int? {
            return baseReward.amount
        }
    }

    companion object {
        private const val TAG = "FeedPromotionViewModel"
    }
}

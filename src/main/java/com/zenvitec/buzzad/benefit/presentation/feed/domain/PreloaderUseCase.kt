/*
 * Preloads feed ads and highlight ad sections, then yields the total reward as a Single<Int>.
 * preloadWithTotalReward checks privacy consent and the preloading flag. preloadAll then loads the
 * remote feed config on the io scheduler. For that config it zips the per-request ad fetches with
 * a coroutine that loads highlight sections. Each request's outcome is wrapped as Success or
 * Failure, so the preload fails only when all of them fail. Highlight failures become an empty
 * list, and the preloading flag is cleared in doFinally.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSection
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.rxSingle

class PreloaderUseCase (
	var feedConfig: FeedConfig,
	var privacyPolicyManager: PrivacyPolicyManager,
	var feedRemoteConfigService: FeedRemoteConfigService,
	var feedItemLoaderManager: FeedItemLoaderManager,
	var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
) {
	private val buffer = CompositeDisposable()
	/**
	 * True from the moment preloadAll builds its Single until that Single terminates or is
	 * disposed; while true, further calls get WAITING_FOR_RESPONSE.
	 */
	private var preloading: Boolean = false

	fun preloadWithTotalReward(): Single<Int> {
		return when {
			// Consent is checked before the preloading flag, so a missing consent reports the
			// privacy error even during a running preload.
			!privacyPolicyManager.canAllocateAd() -> {
				BuzzLog.w(TAG, PRIVACY_POLICY_NOT_SATISFIED_BUT_TRY_TO_LOAD_FEED_MSG)
				Single.error(AdError(IllegalStateException(PRIVACY_POLICY_NOT_ACCEPTED_ERROR_MSG)))
			}
			preloading -> {
				BuzzLog.w(TAG, ALREADY_PRELOADING_MSG)
				Single.error(AdError(AdError.AdErrorType.WAITING_FOR_RESPONSE))
			}
			else -> preloadAll()
		}
	}

	private fun preloadAll(): Single<Int> {
		// Set when the chain is built, not when it is subscribed.
		preloading = true
		return feedRemoteConfigService.feedRemoteConfig
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError { throwable: Throwable -> BuzzLog.e(TAG, FEED_REMOTE_CONFIG_FAILED_TO_LOAD, throwable) }
			.flatMap { configRecord -> preloadRemoteConfig(configRecord) }
			.doFinally { onPreloadFinished() }
	}

	private fun preloadRemoteConfig(configRecord: FeedRemoteConfig): Single<Int> {
		// The highlight list is discarded and only the reward passes through.
		// loadHighlightAdSections catches Exceptions, so the zip can fail only through the request
		// side.
		return Single.zip(
			Single.defer { preloadRequests(configRecord) },
			rxSingle { loadHighlightAdSections() },
			{ totalReward: Int, highlightAdSectionList: List<Any?> -> totalReward }
		)
	}

	private fun preloadRequests(config: FeedRemoteConfig): Single<Int> {
		// Every request shares the one loader obtained for feedConfig.
		val loader = feedItemLoaderManager.getFeedListItemLoader(feedConfig)
		return judgePreloadResult(
			config.getAllRequestData()
				.map { requestData -> preloadForRequest(loader, requestData) }
		)
			.toSingle {  remoteRetrieveTotalRewardUseCase.getReward() }
	}

	/**
	 * The reward is fetched first, then ads. A null requestData falls back to no article, V3_ADS
	 * and ZENVITEC_AD.
	 */
	private fun preloadForRequest(loader: FeedListItemLoader, requestData: FeedRequestData?): Completable {
		// A failure here skips that request's ad fetch and becomes its Failure in
		// judgePreloadResult.
		return remoteRetrieveTotalRewardUseCase.getReward(
			false,
			requestData?.revenueTypes,
			requestData?.categories,
			requestData?.cpsCategories
		).flatMapCompletable {
			fetchAds(
				loader,
				requestData?.revenueTypes,
				requestData?.categories,
				requestData?.cpsCategories,
				requestData?.shouldLoadArticle ?: false,
				requestData?.requestTarget ?: RequestTarget.V3_ADS,
				requestData?.adnetworkCampaignTypes ?: arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
				requestData?.forceRevenueTypes
			)
		}
	}

	private fun fetchAds(
		loader: FeedListItemLoader,
		adRevenueTypes: Array<String>?,
		categories: Array<String>?,
		cpsCategories: Array<String>?,
		isContentNeeded: Boolean,
		requestTarget: RequestTarget,
		adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
		forceRevenueTypes: Array<String>?
	): Completable {
		// Preloads always force the fetch, unlike highlight sections, which use the cache.
		val forcePreload = true
		return loader.fetch(
			forcePreload,
			adRevenueTypes,
			categories,
			cpsCategories,
			isContentNeeded,
			requestTarget,
			adnetworkCampaignTypes,
			forceRevenueTypes
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.ignoreElement()
			.doOnError { e -> BuzzLog.w(TAG, FAIL_TO_FETCH_FEED_MSG + e) }
	}

	/**
	 * Returns an empty list when the view component is not BenefitHub or when any Exception is
	 * thrown while loading or awaiting.
	 */
	private suspend fun loadHighlightAdSections(): List<Any?> {
		return try {
			(feedRemoteConfigService.getBuzzBenefitUnitConfig().viewComponent as? BuzzBenefitUnitConfig.ViewComponent.BenefitHub)?.let {
				// Because forcePreload is false, useCache evaluates to true.
				val forcePreload = false
				HighlightAdSectionDelegate(
					feedItemLoaderManager = feedItemLoaderManager
				).loadAdListAsync(
					useCache = !forcePreload,
					highlightAdSectionList = it.highlightAdSection?.map { section -> HighlightAdSection.map(section) }
				).awaitAll()
			} ?: run {
				BuzzLog.d(TAG, "[Highlight] Failed to load HighlightAdSection: viewComponent is not BenefitHub")
				listOf()
			}
		} catch (e: Exception) {
			BuzzLog.d(TAG, "[Highlight] Failed to load HighlightAdSection", e)
			listOf()
		}
	}

	private fun onPreloadFinished() {
		// Calls getReward again purely to log its value.
		BuzzLog.d("TRACK_DEBUG", "remoteRetrieveTotalRewardUseCase.getReward() = ${remoteRetrieveTotalRewardUseCase.getReward()}")
		preloading = false
	}

	/**
	 * Collapses many fetches into one Completable that fails only when all of them failed. For
	 * example, outcomes [Success, Failure(e1), Failure(e2)] complete normally, while [Failure(e1),
	 * Failure(e2)] fail with e1.
	 */
	fun judgePreloadResult(results: List<Completable>): Completable {
		return results
			.map {
				// onErrorReturn turns an error into a value, so zip waits for every request
				// instead of failing at the first error.
				it.andThen(Single.defer { Single.just<PreloadFeedResult>(Success()) })
					.onErrorReturn { throwable -> Failure(throwable) }
			}
			.let { Single.zip(it) { array -> array.toList() as List<PreloadFeedResult> } }
			.map { result -> result.throwFirstFailure() }
			.ignoreElement()
	}

	// Fails only when every request failed, with the first request's error
	private fun List<PreloadFeedResult>.throwFirstFailure() {
		val errors = filterIsInstance<Failure>()
		// Compares the failure count against the total, e.g. 2 of 3 is not equal, so no error is
		// thrown.
		if (size == errors.size) {
			throw errors[0].throwable
		}
	}

	/**
	 * Private markers that let judgePreloadResult carry per-request errors through Single.zip as
	 * values.
	 */
	private sealed class PreloadFeedResult

	private class Success: PreloadFeedResult()
	private class Failure(val throwable: Throwable): PreloadFeedResult()

	companion object {
		private const val TAG = "PreloaderUseCase"

		private const val FAIL_TO_FETCH_FEED_MSG = "Fail to get Feed items:"
		private const val ALREADY_PRELOADING_MSG = "Fail to preload: Already preloading"
		private const val PRIVACY_POLICY_NOT_SATISFIED_BUT_TRY_TO_LOAD_FEED_MSG = "Fail to preload:Privacy Policy is not accepted."
		private const val PRIVACY_POLICY_NOT_ACCEPTED_ERROR_MSG = "Failed to Load ads: Privacy Policy is not accepted."

		private const val FEED_REMOTE_CONFIG_FAILED_TO_LOAD = "Failed to load FeedRemoteConfigRecord"
	}
}

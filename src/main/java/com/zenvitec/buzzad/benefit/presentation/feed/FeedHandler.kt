/*
 * Gives app code one object per feed configuration for preloading the feed, reading reward totals
 * and item counts, and opening the benefit hub screen. Its fields come from one of two
 * constructors. The injected four-argument one sets feedConfig, unitManager, appId and
 * privacyPolicyManager and leaves the rest to member injection. The two-argument one can ask the
 * registered feed component to inject everything. The counts, the reward properties and the
 * preload calls read lateinit fields, so they need an injected instance, while startFeedActivity
 * and getBenefitHubIntent need only the config; preload outcomes reach callers through the two
 * nested listener interfaces.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProviderKey
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import javax.inject.Inject

/**
 * The feed of one unit as BuzzAdFeed drives it: preloads its items and total reward through the
 * feed graph (FeedComponent) and opens the benefit hub.
 */
class FeedHandler {
    /**
     * Reading any of these lateinit fields before a constructor or injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var feedConfig: FeedConfig

    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    @Inject
    lateinit var unitManager: UnitManager

    @Inject
    @AppId
    lateinit var appId: String

    @Inject
    lateinit var feedItemLoaderManager: FeedItemLoaderManager

    @Inject
    lateinit var localComputeTotalRewardUseCase: LocalComputeTotalRewardUseCase

    @Inject
    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase

    @Inject
    lateinit var preloaderUseCase: PreloaderUseCase

    @Inject
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    /**
     * Sets only four fields; feedItemLoaderManager, both reward use cases, preloaderUseCase and
     * isRestrictedByFamiliesPolicyUseCase stay unset until member injection fills them.
     */
    @Inject
    constructor(
        feedConfig: FeedConfig,
        unitManager: UnitManager,
        @AppId appId: String,
        privacyPolicyManager: PrivacyPolicyManager,
    ) {
        this.feedConfig = feedConfig
        this.unitManager = unitManager
        this.appId = appId
        this.privacyPolicyManager = privacyPolicyManager
    }

    /**
     * With injectDependencies false only feedConfig is set: enough for startFeedActivity, which is
     * all a navigator does.
     */
    constructor(feedConfig: FeedConfig, injectDependencies: Boolean) {
        this.feedConfig = feedConfig
        if (injectDependencies) {
            // The nullable cast turns a missing map entry into null, which becomes the
            // IllegalStateException below; an entry of another type fails the cast with
            // ClassCastException instead.
            val provider = Injection.providerMap[BuzzAdBenefitProviderKey.providerKey] as FeedComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
            // The component is obtained for this feedConfig and then fills this instance's
            // injected fields.
            provider.getFeedComponent(feedConfig).inject(this)
        }
    }

    val remoteRetrieveTotalReward: Int
        get() = remoteRetrieveTotalRewardUseCase.getReward()

    val localComputeTotalReward: Int
        get() = localComputeTotalRewardUseCase()

    /**
     * Each read reloads the loader's cache and counts by kind: with 3 articles and 2 ad holders
     * cached, articlesSize is 3 and adsSize is 2, and items that are neither count toward either.
     */
    val articlesSize: Int
        get() = loadCache().count { it is FeedListItem.Article }

    val adsSize: Int
        get() = loadCache().count { it is FeedListItem.AdHolder }

    private fun loadCache(): List<FeedListItem> =
        feedItemLoaderManager.getFeedListItemLoader(feedConfig).loadCache()

    fun resetRemoteRetrieveTotalReward() {
        remoteRetrieveTotalRewardUseCase.reset()
    }

    /**
     * Subscribes to the same preloadWithTotalReward stream as preloadWithTotalReward but ignores
     * the emitted reward; the Disposable that subscribe returns is not kept.
     */
    fun preload(listener: FeedPreloadListener) {
        preloaderUseCase.preloadWithTotalReward().subscribe(
            { listener.onPreloaded() },
            { listener.onError(it.toAdError()) },
        )
    }

    fun preloadWithTotalReward(listener: FeedPreloadWithTotalRewardListener) {
        preloaderUseCase.preloadWithTotalReward().subscribe(
            { totalReward -> listener.onPreloaded(totalReward) },
            { listener.onError(it.toAdError()) },
        )
    }

    /**
     * Android rejects startActivity from a non-Activity context, such as the application context,
     * unless FLAG_ACTIVITY_NEW_TASK is set, so only that case adds the flag.
     */
    fun startFeedActivity(context: Context, entryPoint: EntryPoint) {
        val intent = getBenefitHubIntent(context, feedConfig, entryPoint)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * An AdError passes through unchanged and any other Throwable is wrapped in a new AdError, so
     * both listeners' onError receive an AdError.
     */
    private fun Throwable.toAdError(): AdError = this as? AdError ?: AdError(this)

    interface FeedPreloadListener {
        fun onPreloaded()

        fun onError(error: AdError?)
    }

    interface FeedPreloadWithTotalRewardListener {
        fun onPreloaded(totalReward: Int)

        fun onError(error: AdError?)
    }

    companion object {
        @JvmStatic
        fun getBenefitHubIntent(context: Context, feedConfig: FeedConfig, entryPoint: EntryPoint): Intent =
            Intent(context, BenefitHubActivity::class.java)
                .putExtra(BenefitHubFragment.EXTRA_FEED_CONFIG, feedConfig)
                .putExtra(BenefitHubFragment.EXTRA_ENTRY_POINT, entryPoint)
    }
}

/*
 * Hosts the home screen, which stacks a points fragment, a my-rewards fragment and a campaign list
 * fragment, each placed into its own container under a tag. onCreate inflates the binding,
 * installs the fragments, wires the toolbar and pull-to-refresh, and records a page visit. Looking
 * each fragment up by tag before creating a new one lets a recreated activity reuse the instances
 * the fragment manager restored. Pull-to-refresh reloads only the points and my-rewards fragments,
 * through their loadViewState methods.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets

internal class HomeActivity : DestroyableAppCompatActivity() {

    private lateinit var binding: BstActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup steps below, which all reach their views through
        // it.
        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupPoint()
        setupMyRewards()
        setupCampaignList()
        setupToolbar()
        setupSwipeRefresh()
        trackPageVisit()

        setupWindowInsets()
    }

    private fun refreshFragments() {
        // The type checks skip any fragment under the tag that is not the expected class; the
        // campaign list is not reloaded here.
        supportFragmentManager.findFragmentByTag(POINT_FRAGMENT_TAG)?.let { fragment ->
            if (fragment is PointFragment) {
                fragment.loadViewState()
            }
        }

        supportFragmentManager.findFragmentByTag(MY_REWARDS_FRAGMENT_TAG)?.let { fragment ->
            if (fragment is MyRewardsFragment) {
                fragment.loadViewState()
            }
        }

        // The spinner is cleared as soon as the reload calls return, without waiting for anything
        // they may load later.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun openPointHistory(view: View) {
        PointRedemptionHistoryActivity.startActivity(this)
        UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
    }

    private fun setupPoint() {
        // On a fresh start the lookup returns null and a new fragment is made; after recreation
        // the restored one is put back with replace, so the container never holds two.
        val fragment =
            (supportFragmentManager.findFragmentByTag(POINT_FRAGMENT_TAG) ?: PointFragment.newInstance(true)) as PointFragment

        supportFragmentManager.beginTransaction()
            .replace(R.id.pointContainerView, fragment, POINT_FRAGMENT_TAG)
            .commit()

        // Tapping anywhere on the points container opens the redemption history and logs a click
        // event.
        binding.pointContainerView.setOnClickListener {
            openPointHistory(it)
        }
    }

    private fun setupMyRewards() {
        val fragment = (supportFragmentManager.findFragmentByTag(MY_REWARDS_FRAGMENT_TAG)
            ?: MyRewardsFragment.newInstance()) as MyRewardsFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.myRewardsContainerView, fragment, MY_REWARDS_FRAGMENT_TAG)
            .commit()
    }

    private fun setupCampaignList() {
        val fragment = supportFragmentManager.findFragmentByTag(CAMPAIGN_LIST_FRAGMENT_TAG) ?: ListEntryPointFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.campaignContainerView, fragment, CAMPAIGN_LIST_FRAGMENT_TAG)
            .commit()
    }

    private fun setupToolbar() {
        binding.campaignToolbar.apply {
            setTitle(R.string.bst_campaign_title)
            setIconOnClickListener {
                finish()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshFragments()
        }
    }

    private fun trackPageVisit() {
        // Two separate records: a generic page-visit event carrying the page name, then a session
        // start for the Home page.
        UserEventTracker.track(UserEventType.PAGE_VISIT, mapOf(UserEventValueKey.PAGE_NAME to "home"))
        UserEventTracker.trackPageSessionStart(Page.Home)
    }

    override fun getBuzzBoosterPage() = Page.Home

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.HOME

    companion object {
        /**
         * These tags link each container to its fragment across recreation; changing one makes the
         * lookups miss, so new fragments get created.
         */
        private const val POINT_FRAGMENT_TAG = "PointFragment"
        private const val MY_REWARDS_FRAGMENT_TAG = "MyRewardsFragment"
        private const val CAMPAIGN_LIST_FRAGMENT_TAG = "CampaignListFragment"

        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}

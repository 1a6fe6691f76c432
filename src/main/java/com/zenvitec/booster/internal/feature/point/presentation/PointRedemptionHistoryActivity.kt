/*
 * Hosts the point summary and the redemption history on one screen, with a toolbar and
 * pull-to-refresh. On creation it inflates its layout, applies window insets, places both
 * fragments by tag and wires up refresh, then records a page session start. A refresh looks up
 * each fragment by the same tags and asks it to reload.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil

internal class PointRedemptionHistoryActivity: DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityPointRedemptionHistoryBinding

    private fun reloadViewStates() {
        (supportFragmentManager.findFragmentByTag(PointFragment.TAG) as? PointFragment)?.let {
            it.loadViewState()
        }
        (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment") as? PointRedemptionHistoryFragment)?.let {
            it.loadViewState()
        }
        // The spinner stops right after the reload requests are issued, without waiting for either
        // load to finish.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showPointFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointContainerView,
                (supportFragmentManager.findFragmentByTag(PointFragment.TAG) ?: PointFragment.newInstance(false)) as PointFragment,
                PointFragment.TAG
            ).commit()
    }

    private fun showRedemptionHistoryFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointHistoryContainerView,
                (supportFragmentManager.findFragmentByTag("PointRedemptionHistoryFragment") ?: PointRedemptionHistoryFragment()) as PointRedemptionHistoryFragment,
                "PointRedemptionHistoryFragment"
            ).commit()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.bst_point_redemption_history_title)
        binding.toolbar.setIconOnClickListener {
            finish()
        }
    }

    private fun setupViews() {
        setupToolbar()
        showPointFragment()
        showRedemptionHistoryFragment()
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadViewStates()
        }
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag {
        return BuzzBoosterActivityTag.POINT_REDEMPTION_HISTORY
    }

    override fun getBuzzBoosterPage(): Page {
        return Page.PointRedemptionHistory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityPointRedemptionHistoryBinding.inflate(layoutInflater)
        // The content view has to be set before setupViews, because the fragment transactions
        // target containers inside this layout.
        setContentView(binding.root)
        with(WindowInsetsUtil) { setupWindowInsets() }

        setupViews()
        UserEventTracker.trackPageSessionStart(Page.PointRedemptionHistory)
    }

    companion object {
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, PointRedemptionHistoryActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}

/*
 * Shows one unit's missions as a list of ads filtered by revenue types. onCreate reads the unit
 * id, the revenue types and an optional title from the intent, and finishes at once if either of
 * the first two is missing, before any layout is inflated. It then builds the view model through
 * its factory. It observes the view state to switch between a full-screen loader, the list, and an
 * error view with a retry button. Last, it wires the adapter with the launcher of a feed config
 * for the same unit. The observer is registered before the adapter is assigned, which works
 * because LiveData only delivers to started observers, so the adapter exists by the first state.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionHubBinding
import com.zenvitec.buzzresource.WindowInsetsUtil.setupWindowInsets
import com.zenvitec.buzzlib.logger.BuzzLog

class MissionHubActivity : AppCompatActivity() {
    /**
     * Intent keys: the unit id as a Long, the revenue types as a String array, and the title as an
     * optional String.
     */
    companion object {
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
        const val EXTRA_MISSION_HUB_REVENUE_TYPES = "extra_mission_hub_revenue_types"
        const val EXTRA_MISSION_HUB_TITLE = "extra_mission_hub_title"
    }

    private lateinit var viewModel: MissionHubActivityViewModel
    private lateinit var adapter: MissionHubAdapter
    private var binding: ZenvitecFeedActivityMissionHubBinding? = null
    /**
     * Fails with a NullPointerException if used before onCreate inflates the binding.
     */
    private fun requireBinding(): ZenvitecFeedActivityMissionHubBinding = binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, so a unit id of 0 is treated as absent.
        val unitId = intent.getLongExtra(EXTRA_MISSION_HUB_UNIT_ID, 0)
        if (unitId == 0L) {
            BuzzLog.w("MissionHubActivity", "Mission hub unit id is not provided.")
            finish()
            return
        }
        val revenueTypes = intent.getStringArrayExtra(EXTRA_MISSION_HUB_REVENUE_TYPES)?.toList()
        // A missing array and an empty one both end the screen.
        if (revenueTypes.isNullOrEmpty()) {
            BuzzLog.w("MissionHubActivity", "Revenue types are not provided.")
            finish()
            return
        }
        val title = intent.getStringExtra(EXTRA_MISSION_HUB_TITLE)

        binding = ZenvitecFeedActivityMissionHubBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)

        setupWindowInsets()

        viewModel = ViewModelProvider(
            this,
            MissionHubActivityViewModelFactory(revenueTypes, unitId)
        )[MissionHubActivityViewModel::class.java]
        viewModel.viewState.observe(this) { viewState ->
            if (viewState is MissionHubActivityViewModel.ViewState.Loading) {
                // A Loading that follows an error comes from the retry button. Progress is then
                // shown inside the disabled button instead of the full-screen loader.
                if (requireBinding().benefitHubErrorView.root.isVisible) {
                    requireBinding().benefitHubErrorView.buttonLoadingView.isVisible = true
                    requireBinding().benefitHubErrorView.buttonTextView.isInvisible = true
                    requireBinding().benefitHubErrorView.button.isEnabled = false
                } else {
                    requireBinding().loadingView.isVisible = true
                }
            } else if (viewState is MissionHubActivityViewModel.ViewState.Loaded) {
                requireBinding().benefitHubErrorView.root.isVisible = false
                requireBinding().loadingView.isVisible = false
                adapter.submitList(viewState.list)
            } else if (viewState is MissionHubActivityViewModel.ViewState.Error) {
                // The error texts come from the theme processor registered for this unit id.
                val processor = FeedThemeManager.get(unitId.toString())

                with(requireBinding().benefitHubErrorView) {
                    root.isVisible = true
                    buttonLoadingView.isVisible = false
                    buttonTextView.isVisible = true
                    button.isEnabled = true
                    requireBinding().loadingView.isVisible = false

                    image.isVisible = false
                    this.title.text = getString(processor.serverErrorTitle)
                    description.text = getString(processor.serverErrorDescription)
                    buttonTextView.text =
                        getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
                    // A retry blocks further clicks until the next Error, where setOnClickListener
                    // runs again and makes the button clickable once more.
                    button.setOnClickListener {
                        viewModel.tryFetch()
                        button.setClickable(false)
                    }
                }
            }
        }

        val feedConfig = FeedConfig.Builder(unitId.toString()).build()
        val launcher = feedConfig.launcher
        adapter = MissionHubAdapter(launcher)
        requireBinding().missionsRecyclerView.adapter = adapter
        requireBinding().missionsRecyclerView.layoutManager = LinearLayoutManager(this)

        // Without a title the toolbar keeps its layout text. Selecting the view lets it scroll if
        // the layout sets marquee ellipsizing.
        title?.let {
            requireBinding().toolbarTitle.text = it
            requireBinding().toolbarTitle.isSelected = true
        }
        requireBinding().toolbarBackButton.setOnClickListener { finish() }
    }
}

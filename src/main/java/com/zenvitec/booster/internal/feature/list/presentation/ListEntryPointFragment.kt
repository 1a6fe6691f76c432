/*
 * Shows the user's campaign list entry points, or a login-needed error when no user component
 * exists to inject from. After a successful injection, onCreateView builds the view model,
 * attaches the adapter and observes view state, and each onResume reloads campaigns. View-state
 * updates first hide both the progress bar and the error view, then show the progress bar, show
 * the error view or submit the new list. Adapter callbacks feed a lookup lambda to
 * ActivityNavigator: clicks navigate and track a click event, while binds track a show event
 * carrying the same target.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter.OnBindItemListener
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter.OnClickItemListener
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

@UserScope
class ListEntryPointFragment : Fragment() {

    /**
     * Maps the three known keys to this item's values and returns null for any other key. The same
     * lambda drives the navigate call and the target recorded in the click event. requireContext
     * throws if the fragment is detached when the click arrives.
     */
    private val clickListener =
        object : OnClickItemListener {
            override fun onClickItem(
                campaignId: String,
                deeplink: String,
                destination: String,
            ) {
                val activityNavigator = ActivityNavigator(requireContext())
                // Resolves navigation extras by key
                val listData =
                    { key:String? ->
                        when (key) {
                            "deeplink" -> deeplink
                            "campaignId" -> campaignId
                            "destination" -> destination
                            else -> null
                        }
                    }
                activityNavigator.navigate(requireContext(), listData)

                UserEventTracker.track(
                    UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to activityNavigator.getTarget(listData)
                    )
                )
            }
        }

    /**
     * Because the adapter calls this on every bind, the show event is tracked each time a row is
     * bound, so a row scrolled away and back is counted again.
     */
    private val bindListener =
        object : OnBindItemListener {
            override fun onBindItem(
                campaignId: String,
                deeplink: String,
                destination: String,
            ) {
                val activityNavigator = ActivityNavigator(requireContext())
                // Resolves navigation extras by key
                val listData =
                    { key:String? ->
                        when (key) {
                            "deeplink" -> deeplink
                            "campaignId" -> campaignId
                            "destination" -> destination
                            else -> null
                        }
                    }
                UserEventTracker.track(
                    UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                    mapOf(
                        UserEventValueKey.TARGET to activityNavigator.getTarget(listData)
                    )
                )
            }
        }

    /**
     * Nullable so onDestroy can drop it; submitEntryPoints uses a safe call and does nothing while
     * it is null.
     */
    private var adapter: ListEntryPointAdapter? = null
    /**
     * Assigned first in onCreateView, before any path that touches the views, including the early
     * error return.
     */
    private lateinit var binding: BstFragmentCampaignListBinding

    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory
    /**
     * Initialized only when injection succeeds, which is why onResume checks isInitialized before
     * using it.
     */
    private lateinit var viewModel: ListEntryPointViewModel

    @Inject
    internal lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        // Without a user component, the early return skips the view model, adapter and observer
        // entirely, so the screen only shows the error and onResume loads nothing.
        if (!injectDependencies()) {
            showError(R.string.bst_login_needed)
            return binding.root
        }

        // Scoped to this fragment through the injected factory, so the same view model instance is
        // returned across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[ListEntryPointViewModel::class.java]
        setupRecyclerView()
        observeViewState()

        return binding.root
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }

    /**
     * Runs on every resume, including the first. onCreateView has already registered the observer
     * by then, so the resulting states are rendered.
     */
    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            viewModel.loadCampaigns()
        }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Reports success by checking the component after inject; when it is null, the lateinit fields
     * stay unassigned.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return (BuzzBooster.userComponent != null)
    }

    private fun setupRecyclerView() {
        adapter = ListEntryPointAdapter(imageLoader, clickListener, bindListener)
        binding.campaignRecyclerView.adapter = adapter
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun observeViewState() {
        // Uses the view lifecycle owner, so updates stop when the view is destroyed. hideStatus
        // runs first so that at most one of progress and error is visible. An Error state leaves
        // any previously submitted list in place.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            hideStatus()
            when (viewState) {
                is ListEntryPointViewModel.CampaignViewState.Error ->
                    showError(viewState.messageResId)

                is ListEntryPointViewModel.CampaignViewState.Loaded ->
                    submitEntryPoints(viewState.listEntryPoints)

                is ListEntryPointViewModel.CampaignViewState.Loading -> showProgress()
            }
        }
    }

    /**
     * submitList diffs against the current list with the adapter's item callback, so unchanged
     * rows are not rebound.
     */
    private fun submitEntryPoints(listEntryPoints: List<ListEntryPoint>) {
        adapter?.submitList(listEntryPoints)
    }

    private fun showError(
        @StringRes messageStringRes: Int,
    ) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(messageStringRes)
    }

    private fun hideStatus() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    companion object {
        const val TAG = "CampaignListFragment"

        @JvmStatic
        fun newInstance(): ListEntryPointFragment = ListEntryPointFragment()
    }
}

/*
 * Shows the user's point redemption history as a list, switching between loading, loaded, empty
 * and error displays. When the view is created it subscribes to the login state. If the user is
 * logged in, it injects dependencies, gets the view model, sets up the list and observes view
 * state; otherwise it shows the error view. View-model states drive showLoading, showLoaded and
 * showError, and scrolling reports the last fully visible row back to the view model while no load
 * is showing. Subscriptions live in a CompositeDisposable created in onCreate and cleared on view
 * and fragment destruction, and the binding is released in onDestroyView.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PointRedemptionHistoryFragment : Fragment() {
    private var binding: BstFragmentPointRedemptionHistoryBinding? = null
    /**
     * Non-null accessor over binding: it throws when used before onCreateView or after
     * onDestroyView, and every show method and the scroll listener depend on it.
     */
    private val _binding get() = binding!!
    private lateinit var viewModel: PointRedemptionHistoryViewModel
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter
    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory

    /**
     * Callable from outside at any time; it does nothing until the logged-in branch of
     * onCreateView has created the view model.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set early; if userComponent
        // is null the call is skipped and the factory stays uninitialized until the logged-in
        // branch injects again.
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it already exists when onCreateView adds the login subscription to it.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)
        // The login stream is subscribed on the io scheduler but delivered on the main thread
        // because both branches touch views; false or a stream error both end in the failure
        // message.
        compositeDisposable.add(BuzzBooster.isUserLoggedIn
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    BuzzBooster.userComponent?.inject(this)
                    // A ViewModelProvider scoped to this fragment hands back the same view model
                    // instance when asked again for the same class.
                    viewModel = ViewModelProvider(this, viewModelFactory).get(PointRedemptionHistoryViewModel::class.java)
                    setupRecyclerView()
                    observeViewState()
                } else {
                    showError()
                }
            }, { showError() }))

        // Non-null here because binding was assigned a few lines above.
        return binding?.root!!
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing before nulling the binding stops pending login callbacks from reaching a view
        // that no longer exists.
        compositeDisposable.clear()
        binding = null
    }

    private fun observeViewState() {
        if (::viewModel.isInitialized) {
            // Observed with viewLifecycleOwner so updates stop with the view; distinctUntilChanged
            // drops a state equal to the previous one, avoiding a redundant redraw.
            viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is PointRedemptionHistoryViewModel.ViewState.Loading -> showLoading()
                    is PointRedemptionHistoryViewModel.ViewState.Loaded -> showLoaded(viewState.items, viewState.brandColorTheme)
                    is PointRedemptionHistoryViewModel.ViewState.Error -> showError()
                }
            }
        }
    }

    private fun showLoading() {
        // The list's visibility is left as it was, so rows from an earlier load stay on screen
        // under the progress bar.
        _binding.progressBar.visibility = View.VISIBLE
        _binding.errorView.visibility = View.GONE
    }

    private fun showLoaded(viewState: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>, brandColorTheme: BrandColorTheme) {
        _binding.progressBar.visibility = View.GONE
        // An empty result reuses the error view with the empty-history message. The list
        // is hidden.
        if (viewState.isEmpty()) {
            _binding.errorView.visibility = View.VISIBLE
            _binding.pointHistoryRecyclerView.visibility = View.GONE
            _binding.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history);
        } else {
            _binding.errorView.visibility = View.GONE
            _binding.pointHistoryRecyclerView.visibility = View.VISIBLE
            // toList hands the ListAdapter a separate list instance, which DiffUtil then compares
            // against the previous list by id and equality.
            pointRedemptionHistoryListAdapter.submitList(viewState.toList())
            // Each view holder reads the theme in bind, so the new theme reaches only rows bound
            // from now on.
            pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
        }
    }

    private fun showError() {
        _binding.progressBar.visibility = View.GONE
        _binding.errorView.visibility = View.VISIBLE
        _binding.pointHistoryRecyclerView.visibility = View.GONE
        _binding.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    private fun setupRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        _binding.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter
        // Uses the activity context for the divider drawable; orientation is HORIZONTAL.
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        _binding.pointHistoryRecyclerView.addItemDecoration(dividerItemDecoration)
        setupScrollListener()
    }

    private fun setupScrollListener() {
        _binding.pointHistoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With any layout manager other than LinearLayoutManager, scrolling reports
                // nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                // While the progress bar is visible no position is reported. Otherwise
                // handleLastVisibleItem gets the last fully visible index, or
                // RecyclerView.NO_POSITION (-1) when no row is fully visible.
                if (_binding.progressBar.visibility != View.VISIBLE) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    viewModel.handleLastVisibleItem(lastVisibleItem)
                }
            }
        })
    }

    companion object {
        /**
         * String tag callers can use to identify this fragment, e.g. in a fragment transaction.
         */
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment {
            return PointRedemptionHistoryFragment()
        }
    }
}

/*
 * Shows a horizontal carousel of banners that snaps one page at a time, advances on its own after
 * a delay and reports load state to a listener. onCreateView injects dependencies from the user
 * component, gets the view model scoped to the activity when it can, then sets up the RecyclerView
 * and observes view state. If injection fails, the view is hidden and the listener gets onError.
 * Loaded states go to showBanners, which starts the list near the adapter's middle item and
 * installs a scroll listener that records the shown banner and restarts auto-swipe. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

@UserScope
class BannerFragment : Fragment() {
    private var binding: BstFragmentBannerBinding? = null

    private val disposables = CompositeDisposable()

    private var bannerListAdapter: BannerListAdapter? = null
    /**
     * Pending delayed scroll. It is replaced by each startAutoSwipe and cancelled on any scroll
     * state change or new banner list.
     */
    private var autoSwipeJob: Job? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private val clickListener: BannerListAdapter.BannerClickListener =
        object : BannerListAdapter.BannerClickListener {
            override fun onClick(campaignId: String, deeplink: String, destination: String) {
                // The same argument provider feeds both the tracked event target and the
                // navigation, so both see the same values. Keys other than the three listed
                // resolve to null.
                val navigator = ActivityNavigator(requireContext())
                // Resolves the navigation arguments by key
                val argumentProvider: (String?) -> String? = { key ->
                    when (key) {
                        "deeplink" -> deeplink
                        "campaignId" -> campaignId
                        "destination" -> destination
                        else -> null
                    }
                }
                UserEventTracker.track(
                    UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to navigator.getTarget(argumentProvider)
                    )
                )
                navigator.navigate(requireContext(), argumentProvider)
            }
        }

    private fun cancelAutoSwipe() {
        autoSwipeJob?.cancel()
    }

    private fun showError(messageStringRes: Int) {
        getBinding().bannerRecyclerView.visibility = View.GONE
        getBinding().progressBar.visibility = View.GONE
        getBinding().errorView.visibility = View.VISIBLE
        getBinding().bannerIndexCardView.visibility = View.GONE
        getBinding().errorView.setMessage(messageStringRes)
    }

    private fun updateIndexText(position: Int, totalSize: Int) {
        // Position is zero-based and is shown plus one, so position 0 of 5 banners passes 1 and 5
        // to the format string.
        getBinding().bannerIndexTextView.text = getString(R.string.bst_banner_position, position + 1, totalSize)
    }

    /**
     * Scrolls to the given item after the delay. The job runs in the view lifecycle scope, so it
     * ends with the view, but it does not cancel an earlier job; callers call cancelAutoSwipe
     * first.
     */
    private fun startAutoSwipe(position: Int, autoSwipeIntervalMillis: Long) {
        autoSwipeJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(autoSwipeIntervalMillis)
            getBinding().bannerRecyclerView.smoothScrollToPosition(position)
        }
    }

    private fun showBanners(bannerList: List<Banner>, autoSwipeIntervalMillis: Long) {
        getBinding().apply {
            bannerRecyclerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            errorView.visibility = View.GONE
            root.visibility = View.VISIBLE
            // An empty list hides the whole fragment view and returns before touching the adapter
            // or the scroll listener.
            if (bannerList.isEmpty()) {
                root.visibility = View.GONE
                return
            }
            // The index badge is hidden when there is only one banner.
            bannerIndexCardView.visibility = if (bannerList.size == 1) View.GONE else View.VISIBLE

            // Resumes at the banner the view model last recorded, or at the first one if none was
            // recorded.
            val startPosition = viewModel.currentShownBannerPosition.value ?: 0
            updateIndexText(startPosition, bannerList.size)


            bannerListAdapter?.apply {
                list = bannerList
                notifyDataSetChanged()
                setBannerClickListener(clickListener)
                cancelAutoSwipe()
                val centerItemIndex: Int = itemCount / 2
                // Rounds the middle index down to a multiple of the list size, then adds
                // startPosition, so the item shown maps back to banner startPosition by modulo.
                // Example: with 1000 items, 3 banners and startPosition 2, the centre is 500 and
                // 500 % 3 = 2, giving 498 + 2 = 500, and 500 % 3 = 2.
                val centerItemIndexWithStartPos = centerItemIndex - (centerItemIndex % bannerList.size) + startPosition
                bannerRecyclerView.scrollToPosition(centerItemIndexWithStartPos)
                // The first auto-swipe targets the item right after the one just scrolled to.
                startAutoSwipe(centerItemIndexWithStartPos + 1, autoSwipeIntervalMillis)
            }
            // Removes the listener left from a previous banner list, so only one listener drives
            // auto-swipe.
            scrollListener?.let { bannerRecyclerView.removeOnScrollListener(it) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state change, including the start of a user drag, stops the pending
                    // swipe. It is restarted only once scrolling is idle.
                    cancelAutoSwipe()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = getBinding().bannerRecyclerView.layoutManager as LinearLayoutManager
                        // The first visible item is taken as the current page, and modulo the list
                        // size turns the adapter position into a banner index; for example,
                        // position 500 with 3 banners is banner 2.
                        val currentPosition = layoutManager.findFirstVisibleItemPosition()
                        bannerListAdapter?.let {
                            viewModel.onBannerShown(currentPosition % it.list.size)
                        }

                        // Schedules the next page from wherever scrolling stopped, so manual and
                        // automatic swipes continue the same cycle.
                        startAutoSwipe(currentPosition + 1, autoSwipeIntervalMillis)
                    }
                }
            }.also {
                bannerRecyclerView.addOnScrollListener(it)
            }
        }
    }

    /**
     * Set by inject through the user component. Reading either field before injectDependencies
     * succeeds throws.
     */
    internal lateinit var imageLoader: ImageLoader
    internal lateinit var viewModelFactory: BannerViewModelFactory

    private fun setupRecyclerView() {
        PagerSnapHelper().attachToRecyclerView(getBinding().bannerRecyclerView)
        bannerListAdapter = BannerListAdapter(imageLoader)
        getBinding().bannerRecyclerView.adapter = bannerListAdapter
        getBinding().bannerRecyclerView.layoutManager = LinearLayoutManager(
            getBinding().bannerRecyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }

    internal fun getBinding(): BstFragmentBannerBinding {
        // Throws when called before onCreateView or after onDestroyView, because binding is null
        // then.
        return binding!!
    }

    private fun injectDependencies(): Boolean {
        // Injection is skipped when there is no user component, and the return value tells
        // onCreateView whether the lateinit fields were set.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private lateinit var viewModel: BannerViewModel
    private var fragmentListener: BannerFragmentListener? = null

    private fun observeViewModel() {
        // distinctUntilChanged drops repeated equal states, so an equal Loaded state does not
        // rebuild the list or restart auto-swipe.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is BannerViewModel.BannerViewState.Loading -> {
                    showLoading()
                    viewModel.listener?.onLoading()
                }
                is BannerViewModel.BannerViewState.Loaded -> {
                    showBanners(viewState.banners, viewState.autoSwipeIntervalMillis)
                    // An empty loaded list is reported to the listener as an error, while
                    // showBanners only hides the view.
                    if (viewState.banners.isEmpty()) {
                        viewModel.listener?.onError()
                    } else {
                        viewModel.listener?.onSuccess()
                    }
                }
                is BannerViewModel.BannerViewState.Error -> {
                    showError(viewState.messageResId)
                    viewModel.listener?.onError()
                }
            }
        }

        // Keeps the index badge in step with the positions that the scroll listener records.
        viewModel.currentShownBannerPosition.distinctUntilChanged().observe(viewLifecycleOwner) {
            bannerListAdapter?.let { listAdapter ->
                updateIndexText(it, listAdapter.list.size)
            }
        }
    }

    private fun showLoading() {
        getBinding().apply {
            bannerRecyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            bannerIndexCardView.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BstFragmentBannerBinding.inflate(inflater, container, false)

        if (!injectDependencies()) {
            // The listener is called directly here because no view model exists yet to hold it.
            fragmentListener?.onError()
            getBinding().root.visibility = View.GONE
            return getBinding().root
        }

        // The activity is preferred as owner so the view model lives at activity scope.
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // fragment itself is used then.
        val owner: ViewModelStoreOwner = try {
            requireActivity()
        } catch (e: IllegalStateException) {
            this
        }
        viewModel = ViewModelProvider(owner, viewModelFactory).get(BannerViewModel::class.java)
        // Without a listener, the listener already stored in an activity-scoped view model is
        // kept.
        fragmentListener?.let { viewModel.listener = it }

        setupRecyclerView()
        observeViewModel()
        return getBinding().root
    }

    override fun onDestroy() {
        bannerListAdapter = null
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun reload() {
        // Does nothing when onCreateView has not run or injection failed, since viewModel is
        // assigned only after injection succeeds.
        if (this::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }

    companion object {
        const val TAG = "BannerFragment"

        @JvmStatic
        fun newInstance(listener: BannerFragmentListener): BannerFragment {
            return BannerFragment().apply {
                fragmentListener = listener
            }
        }
    }
}

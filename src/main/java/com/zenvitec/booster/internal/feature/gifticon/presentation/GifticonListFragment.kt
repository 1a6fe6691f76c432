/*
 * Shows the gifticon list. When its view is created, it checks login status off the main thread.
 * Only if the user is logged in does it inject dependencies, attach the adapter, create the view
 * model, fetch and observe. View states map to a progress bar, the themed list or an empty
 * message, and a retry toast. A click on an Idle row asks the view model to publish it, a click on
 * a Published row opens GifticonActivity with its image URL, and clicks in other states do
 * nothing.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope

import javax.inject.Inject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@UserScope
internal class GifticonListFragment : Fragment() {
    private var _binding: BstFragmentGifticonListBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter is created in onCreate and released in onDestroy, so the same instance and its
     * current list survive view recreation.
     */
    private var adapter: GifticonListAdapter? = null
    /**
     * This is assigned only in the logged-in branch. The adapter is attached just before it in the
     * same main-thread callback, so no row click can reach the click lambda first.
     */
    private lateinit var viewModel: GifticonViewModel

    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()

        // The Published branch casts explicitly to read imageUrl from the state.
        adapter =
            GifticonListAdapter(
                onClickIdleItem = { gifticon ->
                    when (gifticon.state) {
                        is Gifticon.State.Idle -> viewModel.publish(gifticon.id)
                        is Gifticon.State.Published ->
                            GifticonActivity.startActivity(
                                requireActivity(),
                                (gifticon.state as Gifticon.State.Published).imageUrl,
                            )

                        else -> {}
                    }
                },
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // The check runs on the io scheduler, and results come back on the main thread because the
        // callback injects, touches views and creates the view model.
        compositeDisposable.add(
            BuzzBooster
                .isUserLoggedIn
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { userIn ->
                        if (userIn) {
                            BuzzBooster.userComponent?.inject(this)

                            // Each new view has a new RecyclerView, so the surviving adapter is
                            // attached again on every view creation.
                            binding.gifticonRecyclerView.adapter = adapter!!
                            viewModel =
                                ViewModelProvider(this, viewModelFactory).get(GifticonViewModel::class.java)
                            // fetch runs on every view creation, not only the first.
                            viewModel.fetch()
                            observeViewState()
                        } else {
                            showToast(R.string.bst_login_needed)
                        }
                    },
                    {
                        // Errors are ignored.
                    },
                ),
        )

        return binding.root
    }

    override fun onDestroyView() {
        // The login check is resubscribed in onCreateView, so a pending one is cancelled with the view.
        compositeDisposable.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The adapter is dropped here rather than in onDestroyView so it outlives view recreation but
     * not the fragment.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        _binding = null
        adapter = null
        super.onDestroy()
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner ties the observer to the current view, so updates stop
        // once the view is destroyed and binding is cleared. hideLoading runs first so each state
        // starts with the progress bar and the error view hidden.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            hideLoading()
            when (viewState) {
                is GifticonViewModel.ViewState.Loading -> showLoading()
                is GifticonViewModel.ViewState.Loaded -> showGifticons(viewState.gifticons, viewState.brandColorTheme)
                is GifticonViewModel.ViewState.Error -> showToast(R.string.bst_retry_suggestion_message)
            }
        }
    }

    private fun showToast(
        @StringRes messageStringRes: Int,
    ) {
        Toast.makeText(requireActivity(), messageStringRes, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun showGifticons(
        gifticons: List<Gifticon>,
        brandColorTheme: BrandColorTheme,
    ) {
        // An empty list still reaches submitList below, so the old rows are cleared while the
        // empty message is shown.
        if (gifticons.isEmpty()) {
            binding.errorView.apply {
                visibility = View.VISIBLE
                setMessage(R.string.bst_empty_gifticons)
            }
        }

        // toMutableList passes a new list instance, because ListAdapter does nothing when given
        // the same list instance it already holds.
        adapter!!.submitList(gifticons.toMutableList(), brandColorTheme)
    }

    companion object {
        const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance(): GifticonListFragment {
            return GifticonListFragment()
        }
    }
}

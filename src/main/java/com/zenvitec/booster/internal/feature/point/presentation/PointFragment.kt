/*
 * Shows the current user's point amount, unit and description, and builds its view model only
 * after the user is known to be logged in. On view creation it subscribes to the login flag. When
 * the flag is true, it injects dependencies from the user component, obtains the view model,
 * reveals the point layout and starts observing view state. When it is false, it hides the layout.
 * Each resume asks the view model to reload. Subscriptions live in one composite disposable that
 * is cleared when the view or the fragment is destroyed.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class PointFragment : Fragment() {
    private var _binding: BstPointFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the login check emits true, so every call made through it before then is
     * skipped.
     */
    private var viewModel: PointViewModel? = null
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private fun renderViewState(viewState: PointViewModel.ViewState) {
        // A state without a point hides the entire root view, not just the point layout, and a
        // loaded state makes the root visible again.
        when (viewState) {
            is PointViewModel.ViewState.NoPointViewState -> {
                binding.root.visibility = View.GONE
            }
            is PointViewModel.ViewState.PointLoadedViewState -> {
                viewState.point.let {
                    binding.pointAmountTextView.text = it.amount.toString()
                    binding.pointUnitTextView.text = it.unit
                    binding.root.visibility = View.VISIBLE
                    binding.descriptionTextView.text = it.description
                }
            }
        }
    }

    private fun showPointLayout() {
        binding.pointLayout.visibility = View.VISIBLE
        // The history icon shows when arguments are absent or the flag is true. newInstance(false)
        // keeps it hidden, and a bundle missing the key also reads as false.
        if (arguments?.getBoolean(ENABLE_GO_TO_HISTORY_VIEW_KEY) != false) {
            binding.goToHistoryImageView.visibility = View.VISIBLE
        }
    }

    private fun observeViewState() {
        viewModel?.viewState?.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLoggedIn ->
                    if (isLoggedIn) {
                        // Injection has to happen before the factory is read on the next line,
                        // otherwise that lateinit property is still uninitialised.
                        BuzzBooster.userComponent?.inject(this)
                        viewModel = ViewModelProvider(this, viewModelFactory).get(
                            PointViewModel::class.java
                        )
                        showPointLayout()
                        observeViewState()

                        UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
                    } else {
                        binding.pointLayout.visibility = View.GONE
                    }
                }, {})
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // Nulled so the binding getter fails fast instead of holding a view that has been
        // destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    companion object {
        const val TAG = "PointFragment"

        private const val ENABLE_GO_TO_HISTORY_VIEW_KEY = "EnableGoToHistoryView"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            return PointFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ENABLE_GO_TO_HISTORY_VIEW_KEY, enableGoToHistoryView)
                }
            }
        }
    }
}

/*
 * Shows the feed inside a Material bottom sheet dialog and routes the feed's toolbar menu clicks.
 * onAttach reads a serializable FeedConfig from the arguments and injects the dependencies through
 * the "BuzzAdBenefit" component provider. onCreateDialog swaps in a custom sheet behavior once the
 * dialog is shown. onViewCreated adds the feed child fragment and observes menu clicks on an
 * activity-scoped FeedViewModel, which turns them into a settings child fragment, a roulette game
 * or an inquiry page. Dismissing or cancelling the sheet reports to the same view model.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.buzzresource.bottomsheet.ZenvitecViewPagerBottomSheetBehavior
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class FeedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG: String = "com.zenvitec.buzzad.benefit.presentation.feed.BottomSheetFeedFragment"
        /**
         * Argument key for the required FeedConfig; without it onAttach dismisses the dialog
         * before any injection runs.
         */
        const val FEED_CONFIG: String =
            "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.FEED_CONFIG"
        /**
         * Argument key for an optional Parcelable that is only passed on to the feed child
         * fragment.
         */
        const val ENTRY_POINT: String =
            "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment.ENTRY_POINT"
    }

    @Inject
    lateinit var feedViewModelFactory: FeedViewModelFactory

    @Inject
    lateinit var feedEventTracker: FeedEventTracker

    @Inject
    lateinit var buzzRoulette: SdkFeedGame

    /**
     * The ViewModel is scoped to the activity, so other fragments of that activity that use this
     * factory share it. It is lazy so the factory is read only after onAttach has injected it.
     */
    private val feedViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory).get(FeedViewModel::class.java)
    }

    /**
     * Set only in onAttach when the argument exists; onViewCreated checks isInitialized before
     * using it.
     */
    private lateinit var feedConfig: FeedConfig
    private lateinit var container: ViewGroup

    private val feedViewModel by feedViewModelLazy

    override fun getTheme(): Int {
        return R.style.Theme_Zenvitec_BottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments?.containsKey(FEED_CONFIG) != true) {
            BuzzLog.e(
                TAG,
                "FeedConfig should be set for FeedBottomSheetDialogFragment."
            )
            // Returning here skips injection, so the lateinit injected fields stay unset for the
            // rest of this instance.
            super.dismiss()
            return
        }

        feedConfig = arguments?.getSerializable(FEED_CONFIG) as FeedConfig
        val buzzAdBenefitComponentProvider =
            Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Injection must finish before feedViewModel is first read, because the lazy block needs
        // feedViewModelFactory.
        buzzAdBenefitComponentProvider.getFeedComponent(feedConfig)
            .inject(this)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The show listener runs once the dialog has laid out its design_bottom_sheet view.
            // Behavior, height and peek height are replaced there, and requestLayout applies the
            // new params.
            setOnShowListener {
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        configureBottomSheetBehavior(bottomSheet, savedInstanceState)
                        matchParentHeight(bottomSheet)
                        applyPeekHeight(bottomSheet)
                        bottomSheet.requestLayout()
                    }
            }

            // Back key pops the child back stack first; the dialog handles it only when that is empty
            setOnKeyListener { _, i, _ ->
                if (i == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back press so the dialog stays open while a
                    // child entry such as settings is popped.
                    return@setOnKeyListener if (childFragmentManager.getBackStackEntryCount() >= 1) {
                        childFragmentManager.popBackStack()
                        true
                    } else {
                        false
                    }
                }
                // Keys other than back are never consumed.
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(
                R.layout.bz_fragment_feed_bottom_sheet_dialog,
                container,
                true
            )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against the case where onAttach dismissed the dialog for a missing FeedConfig.
        if (!this::feedConfig.isInitialized) return
        this.container = view.findViewById(R.id.container)
        addFeedFragment()
        observeClickedMenu()
    }

    private fun addFeedFragment() {
        // The tag lookup stops a second feed fragment from being added when the child manager has
        // already restored one after recreation.
        if (childFragmentManager.findFragmentByTag("com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment") == null) {
            val fragment = FeedBottomSheetFeedFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment.FEED_CONFIG",
                feedConfig
            )
            bundle.putParcelable(
                "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment.ENTRY_POINT",
                arguments?.getParcelable<Parcelable>(ENTRY_POINT)
            )
            fragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .add(
                    this.container.id,
                    fragment,
                    "com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment"
                )
                .commit()
        }
    }

    private fun observeClickedMenu() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not leave duplicate observers.
        feedViewModel.clickedMenu.observe(viewLifecycleOwner) {
            handleMenuType(it)
        }
    }

    private fun handleMenuType(type: MenuType) {
        when (type) {
            MenuType.SETTINGS -> showSettings()
            MenuType.ROULETTE -> startRoulette()
            MenuType.INQUIRY -> openInquiry()
            else -> return
        }
    }

    private fun openInquiry() {
        InquiryManager.showInquiryPage(requireActivity(), feedConfig.unitId)
    }

    private fun showSettings() {
        val fragment = SettingsFragment.newInstance()
        val bundle = Bundle()
        bundle.putSerializable(
            "com.zenvitec.buzzad.benefit.presentation.feed.settings.EXTRA_FEED_CONFIG",
            feedConfig
        )

        fragment.arguments = bundle

        // Settings is added on top of the feed rather than replacing it, and it is put on the back
        // stack so the back key listener can pop it. commitAllowingStateLoss avoids an exception
        // if state was already saved.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.zenvitec_slide_in_from_right_to_left,
            R.anim.zenvitec_slide_out_from_left_to_right,
            R.anim.zenvitec_slide_in_from_right_to_left,
            R.anim.zenvitec_slide_out_from_left_to_right,
        ).add(container.id, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    private fun startRoulette() {
        buzzRoulette.start(requireActivity(), object : FeedGameStartListener {
            override fun onSuccess() {
                // The SHOW event is tracked only when the game reports success; a failure records
                // nothing.
                feedEventTracker.trackEvent(
                    FeedEventTracker.EventType.SHOW,
                    FeedEventTracker.EventName.ROULETTE
                )
            }

            override fun onFailure() {

            }
        })
    }

    private fun applyPeekHeight(bottomSheet: View) {
        // The show listener can fire when the fragment is no longer added, and requireActivity
        // would then throw.
        if (!isAdded) return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay?.getMetrics(displayMetrics)

        // The peek height leaves 100dp off the screen height. For example, with heightPixels 2000
        // and density 2.75, 100dp is 275px, so the peek height is 1725.
        bottomSheetBehavior.peekHeight =
            displayMetrics.heightPixels - 100.dpToPx
    }

    private fun configureBottomSheetBehavior(bottomSheet: View, savedInstanceState: Bundle?) {
        val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // A new behavior replaces the default one. A restored dialog starts expanded rather than
        // at the peek height.
        val behavior = ZenvitecViewPagerBottomSheetBehavior<View>()
        if (savedInstanceState != null) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Swiping the sheet fully down hides it, and this turns the hidden state
                        // into a dismiss, which also reaches the view model through the dismiss
                        // override.
                        dismiss()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        layoutParams.behavior = behavior
    }

    private fun matchParentHeight(bottomSheet: View) {
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or outside touch reports to the view model here, because it may
        // not pass through the dismiss override.
        feedViewModel.onFeedFragmentDestroyed()
    }

    override fun dismiss() {
        super.dismiss()
        feedViewModel.onFeedFragmentDestroyed()
    }
}

/**
 * Uses the system display density, not the context's, and truncates toward zero: 100 at density
 * 2.625 gives 262.5, which becomes 262.
 */
private val Int.dpToPx: Int
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/*
 * Bottom-sheet dialog for a feed interstitial ad that opens fully expanded. onCreate reads the
 * unit ID from arguments, injects feedViewModelFactory through the feed component for that unit,
 * then reads the exit flag. viewModel is lazy and needs that injection, so it must not be read
 * before onCreate succeeds. When the exit flag is set, both dismissing and cancelling also finish
 * the host activity.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

open class FeedInterstitialAdBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "com.zenvitec.buzzad.benefit.presentation.feed.interstitial.bottomsheet.FeedInterstitialAdBottomSheetDialog"
        const val UNIT_ID = "${TAG}.UNIT_ID"
        /**
         * Argument key for a boolean; true makes closing the sheet also finish the activity.
         */
        const val IS_EXIT = "${TAG}.IS_EXIT"

    }

    /**
     * Scoped to the activity's ViewModel store, so any other requester in that activity gets the
     * same instance.
     */
    protected val viewModel: FeedViewModel by lazy {
        ViewModelProvider(requireActivity(), feedViewModelFactory).get(FeedViewModel::class.java)
    }

    @Inject lateinit var feedViewModelFactory: FeedViewModelFactory;
    private var isExit = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bz_feed_exit_interstitial_bottomsheet, container, false)
    }

    override fun getTheme(): Int = R.style.Theme_Zenvitec_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val unitId = arguments?.getString(UNIT_ID)
        // Without a unit ID nothing is injected and the fragment dismisses itself; isExit is still
        // false then, so the activity stays open.
        if (unitId.isNullOrEmpty()) {
            BuzzLog.e(TAG, "Unit ID should be set for FeedActivity.")
            dismiss()
            return
        }
        // Throws when no provider is registered under "BuzzAdBenefit".
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        feedComponentProvider.getFeedComponent(requireContext(), unitId!!).inject(this)
        isExit = arguments?.getBoolean(IS_EXIT, false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expansion runs once the dialog is shown; if design_bottom_sheet is not found, the sheet
        // keeps its default state.
        dialog.setOnShowListener { dialogInterface ->
            val parentDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = parentDialog.findViewById<View>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.design_bottom_sheet)
            bottomSheet?.let { expandBottomSheet(it) }
        }

        return dialog
    }

    private fun expandBottomSheet(bottomSheet: View) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun dismiss() {
        super.dismiss()
        if (isExit) {
            lifecycleActivity?.finish()
        }
    }

    /**
     * Cancelling (back press or touch outside) does not pass through dismiss() above, so the exit
     * check is repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isExit) {
            lifecycleActivity?.finish()
        }
    }
}

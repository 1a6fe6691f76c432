/*
 * Shows a full-screen bottom-sheet dialog that tells the user whether a step milestone has been
 * reached, with a native ad below it. newInstance packs the step count and an optional milestone
 * into fragment arguments, and onCreate reads them back. On attach the fragment is injected, gets
 * its view model and starts the ad load. The view model's LiveData then drives the ad container,
 * whose holder is built in onCreateView. onViewCreated fills the title, description and image from
 * the milestone and the injected config, and tapping the root view or the close button dismisses
 * the dialog.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.databinding.BenefitPopPedometerRewardBottomSheetBinding
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopNativeAdViewHolder
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzresource.setImageViewSaturation
import com.zenvitec.buzzlib.dagger.base.ViewModelFactory
import com.zenvitec.pedometer.model.Milestone
import javax.inject.Inject

/**
 * Implements NativeAdEventListener so the ad holder can report events back; only onParticipated
 * acts, and the other callbacks do nothing.
 */
class PedometerRewardBottomSheet : DialogFragment(), NativeAdEventListener {
    /**
     * Steps taken so far, read from the arguments; stays 0 when the key is absent.
     */
    private var step: Long = 0L
    private var milestone: Milestone? = null

    /**
     * View binding that exists between onCreateView and onDestroyView; the non-null getter below
     * throws if it is read outside that window.
     */
    private var _binding: BenefitPopPedometerRewardBottomSheetBinding? = null
    private val binding: BenefitPopPedometerRewardBottomSheetBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created once in initViewModel; the isInitialized check there keeps a reattach from observing
     * the same LiveData twice.
     */
    lateinit var viewModel: PedometerRewardBottomSheetViewModel

    /**
     * Created in onCreateView only when a context is present; the ad callbacks use it, so they
     * depend on the view having been created first.
     */
    private lateinit var pedometerAdViewHolder: DefaultPopNativeAdViewHolder

    @Inject
    lateinit var pedometerConfig: PedometerConfig

    companion object {
        val TAG = "PedometerRewardBottomSheet"
        val KEY_STEP = "KEY_STEP"
        val KEY_MILESTONE = "KEY_MILESTONE"

        @JvmStatic
        fun newInstance(
            step: Long,
            milestone: Milestone?,
        ): PedometerRewardBottomSheet {
            val pedometerBottomSheet = PedometerRewardBottomSheet()
            // The milestone is stored only when non-null, so onCreate then reads back null and
            // onViewCreated leaves the title and description at their layout defaults.
            pedometerBottomSheet.arguments =
                Bundle().apply {
                    putLong(KEY_STEP, step)
                    milestone?.let { putParcelable(KEY_MILESTONE, it) }
                }

            return pedometerBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        step = arguments?.getLong(KEY_STEP) ?: 0L
        milestone = arguments?.getParcelable(KEY_MILESTONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BenefitPopPedometerRewardBottomSheetBinding.inflate(inflater, container, false)
        val view = binding.root

        context?.let {
            pedometerAdViewHolder = DefaultPopNativeAdViewHolder(it)
            pedometerAdViewHolder.setOnNativeAdListener(this)

            view.findViewById<ViewGroup>(R.id.nativeAdContainer).addView(pedometerAdViewHolder.view)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy; any later binding access throws
        // until a new view is created.
        _binding = null
    }

    private fun onRootViewClick(view: View) {
        // Allowing state loss means dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    private fun onCloseButtonClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        bindRewardImage()

        milestone?.let {
            // Reached when step is at least the milestone step. For example, with milestone step
            // 10000 and step 12000 the success text shows the point value; with step 7500 the
            // in-progress text is formatted with 10000 - 7500 = 2500 remaining steps.
            if (step >= it.step) {
                binding.textPedometerRewardTitle.text =
                    getString(
                        R.string.pop_pedometer_dialog_success,
                    )
                binding.textPedometerRewardDescription.text =
                    java.lang.String.format(pedometerConfig.bottomSheetSuccessString, it.point.toString())

                // Full saturation marks the reward as earned, while the in-progress branch drops
                // it to zero.
                binding.imagePedometerReward.setImageViewSaturation(1.0f)
            } else {
                binding.textPedometerRewardTitle.text =
                    getString(
                        R.string.pop_pedometer_dialog_todo,
                    )
                binding.textPedometerRewardDescription.text =
                    java.lang.String.format(pedometerConfig.bottomSheetInProgressString, it.step - step)

                binding.imagePedometerReward.setImageViewSaturation(0.0f)
            }
        }

        binding.closeButton.setOnClickListener(::onCloseButtonClick)
        binding.rootView.setOnClickListener(::onRootViewClick)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dialog exists by now, so its window can take the custom animation and be stretched
        // to fill the screen.
        dialog?.window?.attributes?.windowAnimations = R.style.Animation_Zenvitec_PopBottomSheetDialogAnimation
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejects any host other than PopContentActivity before injection starts.
        activity.let {
            if (it !is PopContentActivity) {
                throw IllegalStateException("Activity is not PopContentActivity")
            }

            // Injection must come first: initViewModel reads viewModelFactory, and onViewCreated
            // reads pedometerConfig.
            BuzzAdPopInternal.getPedometerComponent().inject(this)

            initViewModel()
            // Loading starts at attach, before any view exists; the result waits in LiveData until
            // an observer is active.
            viewModel.loadAd()
        }
    }

    private fun initViewModel() {
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(PedometerRewardBottomSheetViewModel::class.java)
            observeViewModel(viewModel)
        }
    }

    private fun observeViewModel(viewModel: PedometerRewardBottomSheetViewModel) {
        // The observers use the fragment's lifecycle, so LiveData delivers only once the fragment
        // is started. That comes after onViewCreated has set up the binding and the ad holder.
        viewModel.nativeAd.observe(this, ::onNativeAdLoaded)
        viewModel.nativeAdError.observe(this, ::onNativeAdError)
    }

    private fun onNativeAdLoaded(nativeAd: NativeAd) {
        binding.nativeAdContainer.visibility = View.VISIBLE
        pedometerAdViewHolder.bind(nativeAd)
    }

    private fun onNativeAdError(error: AdError?) {
        // A null error is ignored. Otherwise the container is hidden but keeps its space, because
        // INVISIBLE is used instead of GONE.
        error ?: return
        binding.nativeAdContainer.visibility = View.INVISIBLE
    }

    private fun bindRewardImage() {
        binding.imagePedometerReward.setImageResource(pedometerConfig.bottomSheetImageResId)
    }

    override fun onImpressed(nativeAd: NativeAd) {
    }

    override fun onClicked(nativeAd: NativeAd) {
    }

    override fun onRewarded(
        nativeAd: NativeAd,
        nativeAdRewardResult: RewardResult,
    ) {
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // Rebinding the same ad refreshes the holder's view after participation.
        pedometerAdViewHolder.bind(nativeAd)
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
    }
}

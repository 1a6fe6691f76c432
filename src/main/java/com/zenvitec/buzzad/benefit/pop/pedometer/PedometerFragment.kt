/*
 * Runs a pedometer screen that switches between an intro layout and a dashboard of milestone
 * progress views, with a native ad list under it. onAttach injects the config fields, creates the
 * view model, subscribes to its LiveData and loads an ad if the pedometer is already on, all
 * before any view exists. onCreateView and onViewCreated then build the binding, the ad adapter
 * and the progress row, and wire the back, tutorial and on/off switch controls. Step, milestone,
 * reward, ad and activation results come back through the view model observers, which write into
 * the binding and the progress views. Turning the switch on may first go through an
 * ACTIVITY_RECOGNITION permission request, whose result handler repeats the activation steps.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.databinding.BenefitPopPedometerFragmentBinding
import com.zenvitec.buzzad.benefit.pop.util.toFormattedNumberString
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzlib.dagger.base.ViewModelFactory
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.pedometer.model.Milestone
import java.io.Serializable

/**
 * Every observer and click handler reaches views through binding!!, so it assumes a view exists
 * between onCreateView and onDestroyView.
 */
class PedometerFragment: Fragment(), NativeAdEventListener {
    /**
     * These lateinit fields are filled by the pedometer component in onAttach; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var pedometerViewModel: PedometerViewModel
    lateinit var popConfig: PopConfig
    lateinit var pedometerConfig: PedometerConfig
    /**
     * Assigned only inside onCreateView's context block; onParticipated and the native ad observer
     * read it later.
     */
    private lateinit var pedometerAdAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder>

    /**
     * Nullable so onDestroyView can drop the view tree.
     */
    private var binding: BenefitPopPedometerFragmentBinding? = null
    /**
     * Read from the arguments in onCreateView and passed to most tracking calls; stays null when
     * no session was supplied.
     */
    private var popEventSession: PopEventSession? = null
    val TAG = "PedometerFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException when the host activity is any other type.
        check(activity is PopContentActivity) { "Activity is not PopContentActivity" }
        BuzzAdPopInternal.getPedometerComponent().inject(this)

        // Must follow inject, because initViewModel needs viewModelFactory.
        initViewModel()
        // Pedometer state is cleared on each attach; an ad is requested only when the pedometer is
        // already active, so the ad is ready for the dashboard.
        pedometerViewModel.clearPedometerState()
        if (pedometerViewModel.isActivated) {
            pedometerViewModel.loadAd()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BenefitPopPedometerFragmentBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // The adapter is built only when a context is available; if it is not, pedometerAdAdapter
        // stays uninitialized and later setAds calls would throw.
        context?.let {
            pedometerAdAdapter = popConfig.getFeedConfig().buildAdsAdapter()
            pedometerAdAdapter.setOnNativeAdEventListener(this)
            root.findViewById<RecyclerView>(R.id.nativeAdContainer).apply {
                this.adapter = pedometerAdAdapter
                this.layoutManager = LinearLayoutManager(it)
            }
        }
        // Runs before onViewCreated, so the session is already set when the tracking calls there
        // use it.
        loadPopEventSession()
        return root
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // Replaces the adapter's contents with this single ad.
        val ads = arrayListOf(nativeAd)
        pedometerAdAdapter.setAds(ads)
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) = Unit

    override fun onClicked(nativeAd: NativeAd) = Unit

    override fun onRewardRequested(nativeAd: NativeAd) = Unit

    override fun onImpressed(nativeAd: NativeAd) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back pops the host activity's fragment back stack.
        binding!!.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding!!.tutorialButton.setOnClickListener {
            activity?.let {
                pedometerViewModel.navigateToTutorial(
                    it, pedometerConfig.tutorialUrl, popEventSession
                )
            }
        }

        // Builds or refreshes the progress row from the current milestones, using 0 steps when no
        // step value has been posted yet.
        val milestones = pedometerViewModel.getMilestoneList()
        val step = pedometerViewModel.getStep().value ?: 0L
        setPedometerProgress(milestones, step)

        bindViews()
        // Sets the switch and layout from the saved activation state before the click listener is
        // attached.
        updateSwitchState()

        // isChecked already holds the new state when the click arrives, so checked means the user
        // just turned the pedometer on.
        binding!!.switchPedometer.setOnClickListener {
            if (binding!!.switchPedometer.isChecked) {
                // A false result means no permission request was started (already granted, below
                // Android Q, or no activity), so activation runs at once; a true result leaves
                // activation to onRequestPermissionsResult.
                if (!checkActivityRecognitionPermission()) {
                    pedometerViewModel.trackEvent(
                        PopEventTracker.EventType.PEDOMETER_ENABLE,
                        PopEventTracker.EventName.PEDOMETER,
                        popEventSession
                    )

                    setPedometerLayout(true)
                    pedometerViewModel.activate()
                    pedometerViewModel.loadAd()
                }
            } else {
                // Turning off is not applied here; the dialog either deactivates or sets the
                // switch back on.
                showDeactivateDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this any binding!! access throws, including observer callbacks that arrive later.
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 2000 is the request code passed to requestPermissions in
        // onRequestActivityRecognitionPermission.
        when (requestCode) {
            2000 -> {
                // Treats the request as granted only when a result exists and the first entry is
                // granted; this path tracks the enable event with no session argument, then
                // activates as the switch path does.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pedometerViewModel.trackEvent(
                        PopEventTracker.EventType.PEDOMETER_ENABLE,
                        PopEventTracker.EventName.PEDOMETER
                    )
                    setPedometerLayout(true)
                    pedometerViewModel.activate()
                    pedometerViewModel.loadAd()
                } else {
                    // A denial or an empty result unchecks the switch, so the switch shows the
                    // pedometer as off.
                    binding!!.switchPedometer.isChecked = false
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun loadPopEventSession() {
        this.arguments?.let {
            // The safe cast leaves the session null when the parcelable is absent or of another
            // type.
            popEventSession = it.getParcelable<Parcelable>(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel(viewModel: PedometerViewModel) {
        // Observers use the fragment as lifecycle owner, so they are registered once from
        // onAttach.
        viewModel.getStep().observe(this) { step ->
            BuzzLog.d(TAG, "step = ${step.toFormattedNumberString()}")
            binding!!.textStepCount.text = formatStepCount(step)
            // A step change only updates the existing progress views; it never rebuilds the row.
            updatePedometerProgressView(viewModel.getMilestoneList(), step)
        }

        // A new milestone list builds the row when it is empty and otherwise updates it in place.
        viewModel.getMilestones().observe(this) { milestones ->
            BuzzLog.d(TAG, "milestones")
            val step = viewModel.getStep().value ?: 0L
            setPedometerProgress(milestones, step)
        }

        // After a successful reward request the row is refreshed first, so its state is current
        // behind the bottom sheet.
        viewModel.getShowRequestRewardSuccessBottomSheet().observe(this) { milestone ->
            val milestones = viewModel.getMilestoneList()
            val step = viewModel.getStep().value ?: 0L
            updatePedometerProgressView(milestones, step)
            val currentStep = viewModel.getStep().value ?: 0L
            showRewardBottomSheet(currentStep, milestone)
        }

        viewModel.getShowRequestRewardErrorToast().observe(this) {
            showToast(R.string.pop_pedometer_toast_error)
        }

        viewModel.getNativeAd().observe(this) { nativeAd ->
            binding!!.nativeAdContainer.visibility = View.VISIBLE
            pedometerAdAdapter.setAds(arrayListOf(nativeAd))
        }

        // Only a non-null error hides the ad container; a null value changes nothing.
        viewModel.getNativeAdError().observe(this) { errorMessage ->
            errorMessage?.let {
                binding!!.nativeAdContainer.visibility = View.GONE
            }
        }

        // A failed activation returns the screen to the description layout.
        viewModel.getActivationFailure().observe(this) {
            setPedometerLayout(false)
        }

        // The interstitial opens only when the posted value is true and an intro unit id is
        // configured; a null pedometerConfig or an empty id skips it.
        viewModel.getShowIntroInterstitialAd().observe(this) {
            val popConfig = popConfig.pedometerConfig
            val popUnitId = popConfig?.pedometerIntroUnitId
            if (!popUnitId.isNullOrEmpty() && it) {
                showIntroInterstitial(popUnitId)
            }
        }
    }

    /**
     * Starts FeedInterstitialDialog as an activity carrying the unit id and launcher, marked as
     * not an exit ad and opened without a transition animation.
     */
    private fun showIntroInterstitial(unitId: String) {
        context?.let {
            val dialogIntent = Intent(it, FeedInterstitialDialog::class.java).apply {
                putExtra(FeedInterstitialDialog.KEY_UNIT_ID, unitId)
                // The cast throws ClassCastException when the launcher does not implement
                // Serializable.
                putExtra(FeedInterstitialDialog.KEY_LAUNCHER, popConfig.launcher as Serializable)
                putExtra(FeedInterstitialDialog.KEY_IS_EXIT_AD, false)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            it.startActivity(dialogIntent)
        }
    }

    /**
     * Sets the switch from the view model's activation flag, logs a screen-show event as main when
     * active or intro when not, then shows the matching layout.
     */
    private fun updateSwitchState() {
        binding!!.switchPedometer.isChecked = pedometerViewModel.isActivated
        if (binding!!.switchPedometer.isChecked) {
            pedometerViewModel.trackEvent(
                PopEventTracker.EventType.FEED_SHOW,
                PopEventTracker.EventName.PEDOMETER_MAIN,
                popEventSession
            )
        } else {
            pedometerViewModel.trackEvent(
                PopEventTracker.EventType.FEED_SHOW,
                PopEventTracker.EventName.PEDOMETER_INTRO,
                popEventSession
            )
        }
        setPedometerLayout(binding!!.switchPedometer.isChecked)
    }

    /**
     * An empty row means the first build; a row that already has children is updated in place.
     */
    private fun setPedometerProgress(milestones: List<Milestone>?, step: Long) {
        if (binding!!.layoutPedometerProgress.childCount <= 0) {
            initPedometerProgressView(milestones, step)
        } else {
            updatePedometerProgressView(milestones, step)
        }
    }

    /**
     * 만보기 프로세스 진행에 따라 화면 이동함.
     *
     * @param activated 만보기 활성 여부
     */
    private fun setPedometerLayout(activated: Boolean) {
        // Activated shows the dashboard; otherwise the description.
        if (activated) {
            showDashboard()
        } else {
            showDescription()
        }
    }

    private fun showDashboard() {
        // The ad container is not shown here; the native ad observer makes it visible once an ad
        // arrives.
        binding!!.layoutPedometerDescription.visibility = View.GONE
        binding!!.layoutPedometerDashboard.visibility = View.VISIBLE
    }

    private fun showDescription() {
        binding!!.layoutPedometerDescription.visibility = View.VISIBLE
        binding!!.layoutPedometerDashboard.visibility = View.GONE
        // Hides the ad container as well, so no ad shows with the intro layout.
        binding!!.nativeAdContainer.visibility = View.GONE
    }

    private fun initViewModel() {
        // The guard keeps a second onAttach from creating another reference and registering
        // observers twice.
        if (!this::pedometerViewModel.isInitialized) {
            pedometerViewModel = ViewModelProvider(this, viewModelFactory).get(
                PedometerViewModel::class.java
            )
            observeViewModel(pedometerViewModel)
        }
    }

    private fun bindViews() {
        binding!!.title.text = pedometerConfig.toolbarTitle
        binding!!.imagePedometerIntro.setImageResource(pedometerConfig.introImageResId)
        binding!!.textPedometerIntroTitle.text = pedometerConfig.introTitle
        binding!!.textPedometerIntroDescription.text = pedometerConfig.introDescription
        this.context?.let {
            tintSwitch(it, binding!!.switchPedometer)
        }
        // The switch is hidden when the view model reports isPedometerPop, so there the pedometer
        // cannot be toggled from this screen.
        binding!!.switchPedometer.visibility = if (pedometerViewModel.isPedometerPop) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds the row from scratch with one progress view per milestone, in list order; a null
     * list or a missing context only logs a warning and leaves the row as it was.
     */
    private fun initPedometerProgressView(milestones: List<Milestone>?, step: Long) {
        val context = context
        if (milestones != null && context != null) {
            binding!!.layoutPedometerProgress.apply {
                removeAllViews()
                milestones.forEach { milestone ->
                    val progressView = PedometerProgressView(context)
                    progressView.milestone = milestone
                    // Layout params exist only after addView, so width and top margin are set
                    // after the view is added.
                    addView(progressView)

                    (progressView.layoutParams as LinearLayout.LayoutParams).width =
                        context.dpToPx(80f)
                    (progressView.layoutParams as LinearLayout.LayoutParams).topMargin =
                        context.dpToPx(12f)

                    // Each view receives the same total step count and compares it with its own
                    // milestone.
                    progressView.setCount(step.toInt())
                    progressView.setProgressColor(
                        pedometerConfig.milestoneProgressColor,
                        pedometerConfig.milestoneProgressGuideColor
                    )
                    pedometerConfig.milestoneRewardIconResId?.let{ resId ->
                        progressView.setMilestoneRewardIcon(resId)
                    }
                    // Clicks are handled by onProgressClicked, which casts the view back to
                    // PedometerProgressView.
                    progressView.setOnClickListener { view -> onProgressClicked(view) }
                    progressView.setRewardAvailableTextColor(pedometerConfig.rewardAvailableTextColor)
                    progressView.setRewardAvailableBackground(pedometerConfig.rewardAvailableBackgroundResId)
                }
            }
        } else {
            BuzzLog.w(TAG, "initPedometerProgressView failure: invalid milestones")
        }
    }

    /**
     * Fills the step unit resource string with the grouped number, e.g. 12345 formatted by
     * toFormattedNumberString.
     */
    private fun formatStepCount(stepCount: Long): String {
        return String.format(getString(R.string.pop_pedometer_steps_unit_formatted),
            stepCount.toFormattedNumberString())
    }

    /**
     * Applies the new steps and milestones by index only when the list size equals the child
     * count; for 3 milestones and 3 views, view i receives milestones[i]. A list of another size
     * is logged and ignored, since setPedometerProgress rebuilds only an empty row.
     */
    private fun updatePedometerProgressView(milestones: List<Milestone>?, step: Long) {
        if (milestones != null && milestones.size == binding!!.layoutPedometerProgress.childCount) {
            val childCount: Int = binding!!.layoutPedometerProgress.childCount
            for (i in 0 until childCount) {
                val progressView =
                    binding!!.layoutPedometerProgress.getChildAt(i) as PedometerProgressView
                progressView.setCount(step.toInt())
                progressView.setMilestone(milestones[i])
            }
        } else {
            BuzzLog.w(TAG, "updatePedometerProgressView failure: invalid milestones")
        }
    }

    // UI interaction related functions
    private fun showDeactivateDialog() {
        // The dialog is skipped when there is no activity or it is finishing; in that case the
        // switch stays unchecked with no deactivation.
        if (activity != null && (activity!!.isFinishing == false)) {
            val dialog: AlertDialog = AlertDialog.Builder(
                activity,
            )
                .setMessage(R.string.pop_pedometer_dialog_deactivate)
                .setPositiveButton(R.string.pop_pedometer_dialog_button
                ) { _, _ ->
                    pedometerViewModel.trackEvent(
                        PopEventTracker.EventType.PEDOMETER_DISABLE,
                        PopEventTracker.EventName.PEDOMETER,
                        popEventSession
                    )
                    setPedometerLayout(false)
                    // The layout is switched before the view model is deactivated.
                    pedometerViewModel.deactivate()
                }
                .setCancelable(true)
                .setOnCancelListener {
                    // Back press or an outside tap cancels the dialog and restores the switch to
                    // checked, since the pedometer is still on.
                    binding!!.switchPedometer.isChecked = true
                }
                .create()
            dialog.show()
        }
    }

    /**
     * Returns true only on Android Q or later with an attached activity and the permission not yet
     * granted, after starting the request; true means "wait for the result", not "granted".
     */
    private fun checkActivityRecognitionPermission(): Boolean {
        val activity = activity
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                onRequestActivityRecognitionPermission(activity)
                return true
            }
        }
        return false
    }

    private fun showToast(@StringRes messageResId: Int) {
        // Uses the fragment's context at call time, which is null when detached.
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when there is no activity or it is finishing.
     */
    private fun showRewardBottomSheet(step: Long, milestone: Milestone?) {
        activity?.apply {
            if (!isFinishing) {
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                val prev: Fragment? =
                    supportFragmentManager.findFragmentByTag(PedometerRewardBottomSheet.TAG)
                if (prev != null) {
                    // Any sheet already showing under the same tag is removed in the same
                    // transaction, so only one sheet is open.
                    ft.remove(prev)
                }
                // Putting the transaction on the back stack lets back close the sheet and restore
                // the previous one.
                ft.addToBackStack(null)
                val newFragment = PedometerRewardBottomSheet.newInstance(step, milestone)
                newFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.Theme_Zenvitec_FullscreenDialog
                )
                // show(ft, tag) commits the transaction with the remove and back stack entry.
                newFragment.show(ft, PedometerRewardBottomSheet.TAG)
            }
        }
    }

    /**
     * Called only from the Android Q and later branch of checkActivityRecognitionPermission, where
     * ACTIVITY_RECOGNITION is a runtime permission.
     */
    @TargetApi(29)
    private fun onRequestActivityRecognitionPermission(activity: Activity) {
        // When the system asks for a rationale, an explanation dialog comes before the request;
        // otherwise the request is made directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            if (!activity.isFinishing) {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.pop_pedometer_dialog_permission_title)
                    .setMessage(R.string.pop_pedometer_dialog_permission_description)
                    .setPositiveButton(android.R.string.ok
                    ) { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                            2000
                        )
                    }
                    .setOnCancelListener {
                        // Cancelling the rationale unchecks the switch, since no request is made.
                        binding!!.switchPedometer.isChecked = false
                    }
                    .show()
            }
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                2000
            )
        }
    }

    // Utility functions
    private fun tintSwitch(context: Context, switch: SwitchCompat) {
        // Create color list for different states
        val thumbActiveColor = pedometerConfig.switchThumbActiveColor
        // The checked track color is the active thumb color's RGB with alpha 77 out of 255.
        val thumbActiveAlpha = Color.argb(
            77, Color.red(thumbActiveColor), Color.green(thumbActiveColor), Color.blue(thumbActiveColor)
        )
        val thumbInactiveColor = pedometerConfig.switchThumbInactiveColor
        val trackInactiveColor = pedometerConfig.switchTrackInactiveColor
        // The unchecked track color uses the inactive track color's RGB with the same alpha 77.
        val thumbInactiveAlpha = Color.argb(
            77, Color.red(trackInactiveColor), Color.green(trackInactiveColor), Color.blue(trackInactiveColor)
        )

        // State lists match the first entry that applies, so the checked state must come before
        // the empty default entry.
        DrawableCompat.setTintList(
            switch.thumbDrawable,
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),  // First state
                    intArrayOf() // Default state
                ),
                intArrayOf(
                    thumbActiveColor,
                    thumbInactiveColor
                )
            )
        )

        DrawableCompat.setTintList(
            switch.trackDrawable,
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked), // First state
                    intArrayOf() // Default state
                ),
                intArrayOf(
                    thumbActiveAlpha,
                    thumbInactiveAlpha
                )
            )
        )
    }

    /**
     * A reward-available milestone triggers requestReward, whose result returns through the
     * reward-success and error-toast observers; an in-progress milestone opens the sheet with
     * current steps; other states ignore the click.
     */
    private fun onProgressClicked(view: View?) {
        val progressView = view as PedometerProgressView
        when (progressView.state) {
            PedometerProgressView.ProgressState.REWARD_AVAILABLE -> pedometerViewModel.requestReward()
            PedometerProgressView.ProgressState.IN_PROGRESS -> showRewardBottomSheet(
                pedometerViewModel.getStep().value ?: 0L, progressView.milestone
            )
            else -> {}
        }
    }

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds positive values: 80dp
     * at density 2.0 gives 160.5 and then 160; 12dp at density 1.5 gives 18.5 and then 18.
     */
    private fun Context.dpToPx(dpValue: Float): Int {
        val scale = this.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    companion object {
        /**
         * Arguments key read by loadPopEventSession.
         */
        const val EXTRA_POP_EVENT_SESSION =
            "com.zenvitec.buzzad.benefit.pop.pedometer.PedometerFragment.EXTRA_POP_EVENT_SESSION"

        @JvmStatic
        fun newInstance(): PedometerFragment {
            return PedometerFragment()
        }
    }
}

/*
 * Shows a step-history screen with the current step count, 7- and 30-day totals, week and month
 * bar charts, and one native ad. On attach it injects dependencies, creates the view model once,
 * registers its LiveData observers and starts loading an ad. onCreateView then builds the ad list
 * and reads the event session argument, and onViewCreated wires the buttons and static labels.
 * Observers push each view-model value into the binding. Each step update triggers a history
 * reload, and ad results show or hide the ad container.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.PopContentActivity
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.databinding.BenefitPopPedometerHistoryFragmentBinding
import com.zenvitec.buzzad.benefit.pop.util.toFormattedNumberString
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzlib.dagger.base.ViewModelFactory
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject

class PedometerHistoryFragment : Fragment(), NativeAdEventListener {
    val TAG = "PedometerFragment"

    @Inject
    lateinit var pedometerConfig: PedometerConfig

    @Inject
    lateinit var popConfig: PopConfig
    lateinit var pedometerHistoryViewModel: PedometerHistoryViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var eventSession: PopEventSession? = null

    private lateinit var adAdapter: AdsAdapter<AdsAdapter.NativeAdViewHolder>

    private var binding: BenefitPopPedometerHistoryFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a PopContentActivity; any other host throws before injection happens.
        if (activity !is PopContentActivity) {
            throw IllegalStateException("Activity is not PopContentActivity")
        }

        // Injection has to come before initViewModel, because the view model is built with the
        // injected viewModelFactory.
        BuzzAdPopInternal.pedometerComponent.inject(this)
        initViewModel()
        // The ad load starts before any view exists. LiveData holds the result until the fragment
        // is at least started, and by then the binding is set.
        pedometerHistoryViewModel.loadAd()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BenefitPopPedometerHistoryFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root

        // adAdapter is assigned only in this branch, so the ad callbacks and observers rely on a
        // context being present here.
        context?.let { context ->
            adAdapter = popConfig.feedConfig.buildAdsAdapter() as AdsAdapter<AdsAdapter.NativeAdViewHolder>
            // Routes the adapter's ad events back to this fragment's NativeAdEventListener
            // methods.
            adAdapter.setOnNativeAdEventListener(this)
            val nativeAdContainer: RecyclerView = view.findViewById(R.id.nativeAdContainer)
            nativeAdContainer.adapter = adAdapter
            nativeAdContainer.layoutManager = LinearLayoutManager(context)
        }

        // Sets eventSession, which the tutorial button later passes to navigateToTutorial.
        readArguments()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding once the view is gone. Observers are tied to the fragment lifecycle
        // and stop receiving while it is below started.
        binding = null
    }

    override fun onParticipated(nativeAd: NativeAd) {
        // Replaces the adapter's list with just this ad so its view is redrawn after
        // participation.
        adAdapter.setAds(ArrayList<NativeAd>().apply { add(nativeAd) })
    }

    override fun onImpressed(nativeAd: NativeAd) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding!!.tutorialButton.setOnClickListener {
            activity?.let { activity ->
                pedometerHistoryViewModel.navigateToTutorial(activity, pedometerConfig.tutorialUrl, eventSession)
            }
        }

        setUpViews()
    }

    override fun onClicked(nativeAd: NativeAd) {
    }

    override fun onRewardRequested(nativeAd: NativeAd) {
    }

    override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel(pedometerHistoryViewModel: PedometerHistoryViewModel) {
        // Each new step count also calls getStepHistory, so the charts and both totals are
        // reloaded after every count change.
        pedometerHistoryViewModel.step.observe(this) { count ->
            BuzzLog.d(TAG, "step = ${count.toFormattedNumberString()}")
            binding!!.textStepCount.text = formatSteps(count)
            pedometerHistoryViewModel.getStepHistory()
        }

        pedometerHistoryViewModel.stepHistoryMonth.observe(this) {
            binding!!.barChartMonth.chartData = it
        }

        pedometerHistoryViewModel.stepHistoryWeek.observe(this) {
            binding!!.barChartWeek.chartData = it
        }

        pedometerHistoryViewModel.stepCountWeek.observe(this) { stepCountWeek ->
            binding!!.textRecent7DaysSteps.text = formatSteps(stepCountWeek)
        }

        pedometerHistoryViewModel.stepCountMonth.observe(this) { stepCountMonth ->
            binding!!.textRecent30DaysSteps.text = formatSteps(stepCountMonth)
        }

        pedometerHistoryViewModel.nativeAd.observe(this) { nativeAd ->
            binding!!.nativeAdContainer.visibility = View.VISIBLE
            adAdapter.setAds(ArrayList<NativeAd>().apply { add(nativeAd) })
        }

        // A null error is ignored, so the container is hidden only on a real error. A later
        // nativeAd value makes it visible again.
        pedometerHistoryViewModel.nativeAdError.observe(this) { error ->
            if (error == null) {
                return@observe
            }
            binding!!.nativeAdContainer.visibility = View.GONE
        }
    }

    private fun readArguments() {
        arguments?.apply {
            // The safe cast yields null when the key is missing or holds another type, which
            // leaves eventSession null.
            eventSession = getParcelable(EXTRA_POP_EVENT_SESSION) as? PopEventSession
        }
    }

    private fun setUpViews() {
        binding!!.layoutStepHistory.visibility = View.VISIBLE

        binding!!.barChartWeek.color = pedometerConfig.stepHistoryPrimaryColor
        binding!!.barChartMonth.color = pedometerConfig.stepHistoryPrimaryColor

        binding!!.title.text = getString(R.string.pop_pedometer_step_history_title)

        binding!!.textRecent7DaysTitle.text = formatStepHistoryLabel(7)
        binding!!.textRecent30DaysTitle.text = formatStepHistoryLabel(30)
    }

    private fun formatStepHistoryLabel(days: Int): String {
        // For example, days = 7 fills the resource's placeholder with "7" and then appends " :".
        return getString(R.string.pop_pedometer_step_history_steps, days.toString()).plus(" :")
    }

    private fun formatSteps(count: Long): String {
        // The resource is used as a format template; the count is first converted by
        // toFormattedNumberString and then inserted into it.
        return getString(R.string.pop_pedometer_steps_unit_formatted).format(count.toFormattedNumberString())
    }

    private fun initViewModel() {
        // Stops a second attach from creating another view-model reference and registering a
        // duplicate set of observers.
        if (::pedometerHistoryViewModel.isInitialized) {
            return
        }

        pedometerHistoryViewModel = ViewModelProvider(this, viewModelFactory).get(PedometerHistoryViewModel::class.java)
        observeViewModel(pedometerHistoryViewModel)
    }

    companion object {
        /**
         * Key under which callers store the PopEventSession parcelable in the fragment arguments.
         */
        const val EXTRA_POP_EVENT_SESSION = "com.zenvitec.buzzad.benefit.pop.pedometer.PedometerHistoryFragment.EXTRA_POP_EVENT_SESSION"

        @JvmStatic
        fun newInstance(): PedometerHistoryFragment = PedometerHistoryFragment()
    }
}

/*
 * Backs a pedometer history screen by exposing today's live step count, a 30-day and a 7-day
 * per-day step series with their totals, and an optional native ad as observable values. On
 * construction it seeds the step count from BuzzAdPopPedometer, subscribes to step events on the
 * bus, and requests 30 days of history. The history callback groups entries by day of year, then
 * fills fixed-length arrays that end today. Bus subscriptions are kept in a list and disposed in
 * onCleared, and the ad loader exists only when a non-blank history unit id is configured.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator
import com.zenvitec.buzzad.benefit.pop.presentation.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.BuzzPedometer
import com.zenvitec.pedometer.model.StepHistory
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PedometerHistoryViewModel(
    pedometerConfig: PedometerConfig,
    private val eventTracker: PopEventTracker,
    @PopUnitId private val unitId: String
) : ViewModel() {
    lateinit var pedometerStateUseCase: PedometerStateUseCase

    val TAG = "PedometerViewModel"

    val step = MutableLiveData<Long>()

    val stepHistoryWeek = SingleLiveEvent<ArrayList<Long>>()
    val stepHistoryMonth = SingleLiveEvent<ArrayList<Long>>()
    val stepCountWeek = SingleLiveEvent<Long>()
    val stepCountMonth = SingleLiveEvent<Long>()

    val nativeAd = MutableLiveData<NativeAd>()
    val nativeAdError = MutableLiveData<AdError>()

    private val disposables = ArrayList<Disposable>()

    /**
     * Length of the history window in days: getStepHistory requests this many days and
     * updateStepHistory always emits exactly this many entries.
     */
    val month = 30
    /**
     * The weekly series is the last `week` entries of the month window, so this must not exceed
     * `month`.
     */
    val week = 7

    private var nativeAdLoader: NativeAdLoader? = null

    init {
        // A null or blank unit id leaves nativeAdLoader null, which makes loadAd a no-op.
        pedometerConfig.pedometerHistoryUnitId?.takeIf { it.isNotBlank() }?.let {
            nativeAdLoader = NativeAdLoader(it)
        }

        step.value = BuzzAdPopPedometer.stepCount

        subscribeStepEvents()
        getStepHistory()
    }

    /**
     * The key is the day of year (1..366), so a later entry for the same day number replaces the
     * earlier one rather than being added to it. A date that does not match the pattern makes
     * parse throw; that entry is logged and skipped.
     */
    private fun groupStepsByDay(steps: List<StepHistory>): HashMap<Int, Long> {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val stepsByDay = HashMap<Int, Long>()

        steps.forEach { stepHistory ->
            val stringDate = stepHistory.date
            try {
                val date: Date? = simpleDateFormat.parse(stringDate)
                date?.let {
                    val calendar = Calendar.getInstance()
                    calendar.time = it
                    stepsByDay[calendar[Calendar.DAY_OF_YEAR]] = stepHistory.step
                }
            } catch (e: Exception) {
                BuzzLog.w(TAG, "Fail to parse StepHistory date format")
            }
        }

        return stepsByDay
    }

    private fun subscribeStepEvents() {
        val disposable = RxBus.register(PedometerStepEvent::class.java)
            .subscribe(this::onStepEvent, this::onStepEventError)
        disposables.add(disposable)
    }

    private fun onStepEvent(event: PedometerStepEvent) {
        BuzzLog.d(TAG, "registerRxBus onStep ${event.count}")

        // LiveData.setValue must run on the main thread, so this relies on the bus delivering
        // events there.
        step.value = event.count
    }

    private fun onStepEventError(e: Throwable) {
        BuzzLog.e(TAG, e)
    }

    /**
     * Starts the calendar month-1 days before today and advances one day per pass, so index 0 is
     * 29 days ago and the last index is today. Days absent from the map are filled with 0, so both
     * arrays always have their full length.
     */
    private fun updateStepHistory(steps: HashMap<Int, Long>) {
        val calendar = Calendar.getInstance()
        val monthArray = ArrayList<Long>()
        val weekArray = ArrayList<Long>()

        var count = 0L
        var countMonth = 0L

        calendar.add(Calendar.DAY_OF_YEAR, -(month - 1))

        for (i in 1..month) {
            val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
            if (steps.containsKey(dayOfYear)) {
                (steps[dayOfYear] ?: 0L).let {
                    monthArray.add(it)
                    countMonth += it

                    // With month 30 and week 7 this is true for i = 24..30, which adds the last 7
                    // days (today included) to the week array and its total.
                    if (i > month - week) {
                        weekArray.add(it)
                        count += it
                    }
                }
            } else {
                monthArray.add(0)

                if (i > month - week) {
                    weekArray.add(0)
                }
            }

            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        stepHistoryMonth.value = monthArray
        stepHistoryWeek.value = weekArray
        stepCountWeek.value = count
        stepCountMonth.value = countMonth
    }

    /**
     * Disposes every subscription that is still live; the list itself is not emptied.
     */
    private fun disposeSubscriptions() {
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Records a tutorial click before opening the URL through PopNavigator with this unit id and
     * the optional session.
     */
    fun navigateToTutorial(context: Context, tutorialUrl: String, popEventSession: PopEventSession?) {
        eventTracker.trackEvent(
            PopEventTracker.EventType.PEDOMETER_CLICK,
            PopEventTracker.EventName.TUTORIAL
        )

        PopNavigator().launchUri(context, Uri.parse(tutorialUrl), unitId, popEventSession)
    }

    override fun onCleared() {
        super.onCleared()
        disposeSubscriptions()
    }

    fun trackEvent(eventType: PopEventTracker.EventType, eventName: PopEventTracker.EventName) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: PopEventTracker.EventType,
                   eventName: PopEventTracker.EventName,
                   attributes: Map<String, Any>?) {
        eventTracker.trackEvent(eventType, eventName, attributes)
    }

    /**
     * Each call issues a new request, and its result overwrites all four history values.
     */
    fun getStepHistory() {
        BuzzAdPopPedometer.getStepHistory(
            month,
            object : BuzzPedometer.OnStepHistoryListener {
                override fun onLoad(steps: List<StepHistory>) {
                    val stepsMap = groupStepsByDay(steps)
                    updateStepHistory(stepsMap)
                }
            }
        )
    }

    /**
     * Does nothing if no loader was created; a loaded ad goes to nativeAd, and an error goes to
     * nativeAdError and is logged.
     */
    fun loadAd() {
        nativeAdLoader?.loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(ad: NativeAd) {
                nativeAd.value = ad
            }

            override fun onLoadError(error: AdError) {
                nativeAdError.value = error
                BuzzLog.e(TAG, "Fail to load pedometer ad: ${error.localizedMessage}")
            }

        })
    }
}

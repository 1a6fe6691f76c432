/*
 * Presents a step-counter reward screen by holding LiveData that a view observes: the step count,
 * the milestone list, a native ad and one-shot UI signals. At construction it seeds the step count
 * and milestones from BuzzAdPopPedometer, may signal an intro interstitial, and then subscribes to
 * two event buses whose step and milestone events replace those values. requestReward claims the
 * first reached, unrewarded milestone; a successful claim opens a success bottom sheet and loads a
 * native ad. Bus subscriptions live until onCleared disposes them.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker.EventName
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker.EventType
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneReachEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneUpdateEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator
import com.zenvitec.buzzad.benefit.pop.presentation.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.BuzzPedometer
import com.zenvitec.pedometer.model.Milestone
import io.reactivex.disposables.Disposable

/**
 * pedometerConfig only supplies the ad unit for the native ad loader, while popUnitId is used for
 * the config lookup and for navigation.
 */
class PedometerViewModel(
    pedometerConfig: PedometerConfig,
    private val popEventTracker: PopEventTracker,
    @param:PopUnitId
    private val popUnitId: String,
) : ViewModel() {

    val TAG = "PedometerViewModel"

    /**
     * Step and milestone values are assigned through the value setter here and in the bus
     * handlers, and LiveData allows that only on the main thread, so events must be delivered
     * there.
     */
    val step = MutableLiveData<Long>()
    val milestones = MutableLiveData<List<Milestone>>()
    val showRequestRewardErrorToast = SingleLiveEvent<Void?>()
    val showRequestRewardSuccessBottomSheet = SingleLiveEvent<Milestone?>()
    val activationFailure = SingleLiveEvent<Void?>()
    val showIntroInterstitialAd = SingleLiveEvent<Boolean>()
    val nativeAd = MutableLiveData<NativeAd>()
    /**
     * Built once per ViewModel, so every loadAd call reuses this loader with the same unit.
     */
    private val nativeAdLoader = NativeAdLoader(pedometerConfig.unitId)

    val nativeAdError = MutableLiveData<AdError>()
    private val subscriptions = ArrayList<Disposable>()

    /**
     * Must be assigned before clearPedometerState runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pedometerStateUseCase: PedometerStateUseCase

    init {
        step.value = BuzzAdPopPedometer.getStepCount()
        val pedometerMilestones = BuzzAdPopPedometer.getMilestones()
        milestones.value = pedometerMilestones

        // Show the intro ad when a reached milestone is still waiting for its reward
        if (pedometerMilestones.any { milestone -> milestone.reached && !milestone.rewarded }) {
            showIntroInterstitialAd.value = true
        }

        // Registration comes after the seeding above, so any event delivered afterwards overwrites
        // the initial step count and milestones.
        registerRxBus()
    }

    fun isPedometerPop(): Boolean {
        val unitConfig = BuzzAdBenefitBase
            .instance
            .config
            .getUnitConfig(popUnitId, PopConfig::class.java)
        // A missing unit config gives null, which never equals PEDOMETER_POP, so the result is
        // false.
        return unitConfig?.popMode == PopConfig.PopMode.PEDOMETER_POP
    }

    fun navigateToTutorial(context: Context, tutorialUrl: String, popEventSession: PopEventSession?) {
        // This calls the tracker directly without session attributes, unlike the trackEvent
        // overloads below.
        popEventTracker.trackEvent(EventType.PEDOMETER_CLICK, EventName.TUTORIAL)
        val popNavigator = PopNavigator()
        popNavigator.launchUri(context, Uri.parse(tutorialUrl), popUnitId, popEventSession)
    }

    /**
     * Returns null, not an empty list, when the milestone value is null or empty.
     */
    fun milestonesIfAny(): List<Milestone>? = if(hasMilestones()) milestones.value else null

    override fun onCleared() {
        super.onCleared()
        disposeSubscriptions()
    }

    /**
     * Only one milestone is claimed per call: the first in list order that is reached and not yet
     * rewarded. For example, with [A reached and rewarded, B reached, C reached], only B is
     * requested and the loop returns.
     */
    fun requestReward() {
        if (milestones.value.isNullOrEmpty()) {
            BuzzLog.w(TAG, "Not able to requestReward. milestone is empty")
        } else {
            for (i in 0 until milestones.value!!.size) {
                val milestone = milestones.value?.get(i)
                if (milestone != null && !milestone.rewarded && milestone.reached) {
                    requestMilestoneReward(milestone)
                    return
                }
            }
            BuzzLog.w(TAG, "Not able to requestReward. no items to get reward")
        }
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        // Passes a null session, so the attribute map is built from null.
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, popEventSession: PopEventSession?) {
        popEventTracker.trackEvent(
                eventType,
                eventName,
                popEventTracker.buildSessionAttributeMap(popEventSession))
    }

    fun activate() {
        // onSuccess only logs, while a missing permission and a sensor error both fire the same
        // activationFailure event.
        BuzzAdPopPedometer.activate(object : BuzzAdPopPedometer.OnActivationListener {

            override fun onPermissionNotReady() {
                BuzzLog.w(TAG, "BuzzAdPopPedometer.activate onPermissionNotReady")
                activationFailure.call()
            }

            override fun onSuccess() {
                BuzzLog.d(TAG, "BuzzAdPopPedometer.activate onSuccess")
            }

            override fun onSensorError() {
                BuzzLog.w(TAG, "BuzzAdPopPedometer.activate onSensorError")
                activationFailure.call()
            }
        })
    }

    fun clearPedometerState() {
        pedometerStateUseCase.clearMilestoneReachDayOfWeek()
    }

    fun deactivate() {
        BuzzAdPopPedometer.deactivate()
    }

    fun isActivated(): Boolean {
        return BuzzAdPopPedometer.isActivated()
    }

    fun loadAd() {
        nativeAdLoader.loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                this@PedometerViewModel.nativeAd.value = nativeAd
            }

            override fun onLoadError(error: AdError) {
                nativeAdError.value = error
                BuzzLog.e(TAG, "Fail to load pedometer ad: ${error.localizedMessage}")
            }
        })
    }

    private fun handleMilestoneReach(event: PedometerMilestoneReachEvent) {
        BuzzLog.d(TAG, "onReach " + event.milestones )
        // The whole list is replaced rather than merged, so observers always receive the bus's
        // full snapshot.
        milestones.value = event.milestones
    }

    private fun logMilestoneReachError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    private fun handleMilestoneUpdate(event: PedometerMilestoneUpdateEvent) {
        BuzzLog.d(TAG, "onUpdate " + event.milestones)
        milestones.value = event.milestones
    }

    private fun logMilestoneUpdateError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    private fun handleStep(event: PedometerStepEvent) {
        BuzzLog.d(TAG, "registerRxBus onStep ${event.count}")
        step.value = event.count
    }

    private fun logStepError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    private fun requestMilestoneReward(milestone: Milestone) {
        // A pending response is treated the same as a failure and shows the error toast.
        BuzzAdPopPedometer.requestReward(milestone, object : BuzzPedometer.OnRewardResponseListener {
            override fun onFailure() {
                BuzzLog.d(TAG, "requestReward onFailure")
                showRequestRewardErrorToast.call()
            }

            override fun onPending() {
                BuzzLog.d(TAG, "requestReward onPending")
                showRequestRewardErrorToast.call()
            }

            // The milestone shown in the bottom sheet is the one the callback returns, not the
            // argument passed in. postValue defers delivery to the main thread, and an ad load
            // starts right after.
            override fun onSuccess(milestone: Milestone) {
                BuzzLog.d(TAG, "requestReward onUpdate $milestone")
                trackEvent(EventType.PEDOMETER_EARN, EventName.REWARD)
                showRequestRewardSuccessBottomSheet.postValue(milestone)
                loadAd()
            }
        })
    }

    private fun registerRxBus() {
        // Step events come from the library RxBus imported above, while the two milestone events
        // use the module's own eventbus RxBus through its fully qualified name.
        subscriptions.add(RxBus
                .register(PedometerStepEvent::class.java)
                .subscribe(::handleStep, ::logStepError))
        subscriptions.add(com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneReachEvent::class.java)
                .subscribe(::handleMilestoneReach, ::logMilestoneReachError))
        subscriptions.add(com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.listen(PedometerMilestoneUpdateEvent::class.java)
                .subscribe(::handleMilestoneUpdate, ::logMilestoneUpdateError))
    }

    private fun disposeSubscriptions() {
        // Each subscription is disposed here, but the list is not cleared, so this is only meant
        // to run once, from onCleared.
        for (subscription in subscriptions) {
            if (!subscription.isDisposed) {
                subscription.dispose()
            }
        }
    }

    /**
     * A null value counts as having no milestones.
     */
    private fun hasMilestones(): Boolean = milestones.value?.isNotEmpty() ?: false
}

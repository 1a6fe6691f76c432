/*
 * Wraps an external pedometer library in a process-wide singleton that the host app sets up once
 * and then queries or controls. init checks that the library is present, that an auth token exists
 * and that the pop unit has a pedometer config. It then sets up the library, both preference
 * stores, the event tracker, the step and milestone listeners and the notification, and
 * reactivates measuring if it was last left enabled. Every later query or command first checks the
 * initialized flag and returns 0, false, null, an empty list or nothing until init has succeeded.
 * Activation results persist under PREF_KEY_POP_PEDOMETER_ENABLED, and library callbacks are
 * republished as bus events.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneReachEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerMilestoneUpdateEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceShowNotification
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.pedometer.BuzzPedometer
import com.zenvitec.pedometer.model.ActivationFailureReason
import com.zenvitec.pedometer.model.Milestone

@Keep
object BuzzAdPopPedometer {
    val TAG = BuzzAdPopPedometer::class.java.simpleName
    /**
     * Persisted flag for whether measuring was last enabled: set by activate's callbacks and by
     * deactivate, read by init to decide whether to reactivate.
     */
    val PREF_KEY_POP_PEDOMETER_ENABLED = "PREF_KEY_POP_PEDOMETER_ENABLED"

    /**
     * These lateinit fields are assigned only in init's non-null appId branch, so reading them
     * earlier would throw; the initialized guard in each public method prevents that.
     */
    private lateinit var pedometerStateUseCase: PedometerStateUseCase
    private var initialized = false
    internal lateinit var dataStore: DataStore
    /**
     * Assigned at the end of init, after the listeners and activate, so the step callback checks
     * isInitialized before using it.
     */
    internal lateinit var popPedometerNotification: PedometerNotification
    private lateinit var popEventTracker: PopEventTracker

    /**
     * Receives the outcome of activate; a failure reason other than PermissionError or SensorError
     * calls none of these methods.
     */
    interface OnActivationListener {
        fun onSensorError()
        fun onPermissionNotReady()
        fun onSuccess()
    }

    @SuppressLint("AndroidLogIssue")
    @JvmStatic
    fun init(context: Context, popUnitId: String) {
        // Reads the app key from the manifest; if that is null, the other overload logs an error
        // and leaves the pedometer uninitialized.
        init(context, AppUtils.getAppKeyFromManifest(context), popUnitId)
    }

    @SuppressLint("AndroidLogIssue")
    @JvmStatic
    fun init(context: Context, appId: String?, popUnitId: String) {
        // Returns before any state is touched when the library is absent, so every API call stays
        // a no-op.
        if (!checkPedometerIntegration()) {
            return
        }

        // Prevent duplicated initialization
        if (isPedometerInitialized()) {
            BuzzLog.i(TAG, "BuzzAdPopPedometer is already initialized")
            return
        }

        // Each failure return below leaves initialized false, so a later init call can retry once
        // a token or config exists.
        val authToken = BuzzAdBenefitBase.getInstance().core.authManager.authToken
        if (authToken == null) {
            Log.w(TAG, "BuzzAdPopPedometer init failure, authToken is not exist")
            return
        }

        val unitConfig =
            BuzzAdBenefitBase.getInstance().config.getUnitConfig(popUnitId, PopConfig::class.java)
        // The safe call also covers a unit with no config at all, which fails the same way as a
        // missing pedometerConfig.
        if (unitConfig?.pedometerConfig == null) {
            Log.w(TAG, "BuzzAdPopPedometer init failure, pedometerConfig is null")
            return
        }

        if (appId != null) {
            // Library init and login come first because every later step calls
            // BuzzPedometer.getInstance().
            BuzzPedometer.init(context, appId)
            BuzzPedometer.getInstance().login(authToken)

            pedometerStateUseCase = PedometerStateUseCase(PreferenceStore(context, appId))
            // Must be assigned before the listeners below, whose callbacks read it, and before
            // activate() below, whose callbacks write the enabled flag here. This store is keyed by
            // the core appId, while the use-case store above uses the appId argument.
            dataStore = PreferenceStore(
                context,
                BuzzAdBenefitBase.getInstance().core.appId
            )
            // Read by the milestone listener, so also assigned before it is registered.
            popEventTracker = PopEventTracker(popUnitId, AttributeMapBuilderImpl())
            // Set before the two listener setters below, since both return early while initialized
            // is false.
            initialized = true

            setStepListener(context)
            BuzzLog.i(TAG, "set step")
            setMilestoneListener()

            // Comparing with true treats a value that was never stored (null) as disabled.
            if (dataStore.get(PREF_KEY_POP_PEDOMETER_ENABLED, Boolean::class.java) == true) {
                activate()
            }

            popPedometerNotification = PedometerNotification(
                context,
                popUnitId,
                unitConfig.getPopNotificationConfig(context)
            )
            BuzzLog.i(TAG, "BuzzAdPopPedometer init success")
        } else {
            // With a null appId nothing is assigned and initialized stays false.
            BuzzLog.e(
                TAG,
                "BuzzAdPopPedometer init failure. Please check AppId in manifest."
            )
        }
    }

    /**
     * Catches any other Throwable too, so integration problems of any kind report false instead of
     * crashing init.
     */
    private fun checkPedometerIntegration(): Boolean {
        return try {
            hasPedometerIntegrated()
        } catch (e: Throwable) {
            false
        }
    }

    private fun hasPedometerIntegrated(): Boolean {
        return try {
            // Loading the class by name throws when the library is not on the classpath, which the
            // catches below turn into false.
            Class.forName(BuzzPedometer::class.java.name)
            true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.w(TAG, "BuzzPedometer library doesn't exist.")
            false
        } catch (e: ClassNotFoundException) {
            BuzzLog.w(TAG, "BuzzPedometer library doesn't exist.")
            false
        }
    }

    /**
     * Check if the sdk is initialized.
     * @return true if initialized.
     */
    @JvmStatic
    fun isPedometerInitialized(): Boolean {
        return initialized
    }

    /**
     * Get current step count measured by Pop Pedometer.
     *
     * @return 0 if not initialized, otherwise the current step count
     */
    @JvmStatic
    fun getStepCount(): Long {
        if (!isPedometerInitialized()) {
            return 0
        }
        return BuzzPedometer.getInstance().stepCount
    }

    /*
     * Activate step count measuring
     */
    @JvmStatic
    fun activate(listener: OnActivationListener? = null) {
        if (!isPedometerInitialized()) {
            return
        }

        BuzzPedometer.getInstance().activate(object : BuzzPedometer.OnActivationListener {
            override fun onFailure(reason: ActivationFailureReason) {
                // Other failure reasons notify no listener method but still clear the enabled
                // flag.
                if (reason == ActivationFailureReason.PermissionError) {
                    listener?.onPermissionNotReady()
                } else if (reason == ActivationFailureReason.SensorError) {
                    listener?.onSensorError()
                }
                // Clearing the flag on failure means the next init will not try to reactivate.
                dataStore.set(PREF_KEY_POP_PEDOMETER_ENABLED, false)
            }

            override fun onSuccess() {
                listener?.onSuccess()
                dataStore.set(PREF_KEY_POP_PEDOMETER_ENABLED, true)
            }
        })
    }

    /*
     * Deactivate step count measuring
     */
    @JvmStatic
    fun deactivate() {
        if (!isPedometerInitialized()) {
            return
        }

        // The flag is cleared here so that the next init does not reactivate measuring.
        BuzzPedometer.getInstance().deactivate()
        dataStore.set(PREF_KEY_POP_PEDOMETER_ENABLED, false)
        // Published on the library bus rather than the pop eventbus bus.
        RxBus.publish(PopControlServiceShowNotification())
    }

    /**
     * Get current activation state : measureing steps or not
     *
     * @return Is BuzzPedometer activated
     */
    @JvmStatic
    fun isActivated(): Boolean {
        if (!isPedometerInitialized()) {
            return false
        }
        return BuzzPedometer.getInstance().isActivated
    }

    /**
     * Get Milestones.
     *
     * @return List of Milestones, empty if not initialized
     */
    @JvmStatic
    fun getMilestones(): List<Milestone> {
        if (!isPedometerInitialized()) {
            return emptyList()
        }
        return BuzzPedometer.getInstance().milestones
    }

    /**
     * Get the first milestone that is reached but not rewarded yet.
     */
    @JvmStatic
    fun getRewardableMilestone(): Milestone? {
        if (!isPedometerInitialized()) {
            return null
        }
        // Depends on the library's list order: for [reached and rewarded, reached and not
        // rewarded, not reached] it returns the second entry.
        return getMilestones().firstOrNull { it.reached && !it.rewarded }
    }

    @JvmStatic
    fun getTargetMilestone(): Milestone? {
        if (!isPedometerInitialized()) {
            return null
        }
        // Returns the first milestone not yet reached, or null when every milestone is reached or
        // the list is empty.
        return getMilestones().firstOrNull { !it.reached }
    }

    /**
     * Get daily step history for the given number of days.
     */
    @JvmStatic
    fun getStepHistory(days: Int, onStepHistoryListener: BuzzPedometer.OnStepHistoryListener) {
        if (!isPedometerInitialized()) {
            return
        }
        // Does nothing and never calls the listener when not initialized, so callers must not wait
        // on it in that case.
        BuzzPedometer.getInstance().getDailyStepHistory(days, onStepHistoryListener)
    }

    /**
     * Set listener for watch synced milestones with server and reached milestones by measured steps.
     *
     */
    @JvmStatic
    fun setMilestoneListener() {
        if (!isPedometerInitialized()) {
            return
        }
        BuzzPedometer.getInstance()
            .setMilestoneListener(object : BuzzPedometer.OnMilestoneListener {
                override fun onReach(milestones: MutableList<Milestone>) {
                    // Milestone events go to the pop eventbus RxBus, while step and notification
                    // events use com.zenvitec.lib.rxbus.RxBus, so subscribers must listen on the
                    // matching bus.
                    com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PedometerMilestoneReachEvent(milestones))
                    popEventTracker.trackEvent(
                        PopEventTracker.EventType.PEDOMETER_COMPLETE,
                        PopEventTracker.EventName.MILESTONE
                    )
                    // Stores the weekday of the milestone reach through the use-case store, which
                    // is keyed by the init appId argument.
                    pedometerStateUseCase.saveMilestoneReachDayOfWeek()
                }

                override fun onUpdate(milestones: MutableList<Milestone>) {
                    com.zenvitec.buzzad.benefit.pop.eventbus.RxBus.publish(PedometerMilestoneUpdateEvent(milestones))
                }
            })
    }

    /**
     * Watch step count changes.
     *
     * @see onStep
     */
    private fun setStepListener(context : Context) {
        if (!isPedometerInitialized()) {
            return
        }

        BuzzPedometer.getInstance().setStepListener(object : BuzzPedometer.OnStepListener {
            override fun onStep(count: Long) {
                RxBus.publish(PedometerStepEvent(count))

                // A new opt-in manager is built on each step from the shared dataStore, so it
                // reads the current stored state.
                val alarmPermissionUseCase = BuzzAdPopOptInManager(dataStore)
                // The notification shows only while measuring is active, the notification object
                // exists and pop is enabled; steps arriving during init, before it is assigned,
                // only publish the event.
                if (isActivated() &&
                    this@BuzzAdPopPedometer::popPedometerNotification.isInitialized &&
                    alarmPermissionUseCase.isPopEnabled()
                ) {
                    popPedometerNotification.showNotification(count)
                }
            }

            override fun onTimeSyncError() {
                // Uses the context passed to init, which this callback keeps for as long as the
                // library holds the listener.
                Toast.makeText(
                    context,
                    R.string.pop_pedometer_toast_time_changed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Request the reward for the given milestone.
     */
    @JvmStatic
    fun requestReward(milestone: Milestone?, onRewardResponseListener: BuzzPedometer.OnRewardResponseListener) {
        if (!isPedometerInitialized()) {
            return
        }
        // The milestone, possibly null, is passed through unchanged, and the library listener
        // receives the result.
        BuzzPedometer.getInstance().requestReward(milestone, onRewardResponseListener)
    }
}

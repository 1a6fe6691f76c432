// Stand-in for the pedometer library (com.zenvitec.pedometer.BuzzPedometer, not served by any registry), written from
// its callers in the pop (BuzzAdPopPedometer, PedometerViewModel, PedometerHistoryViewModel): only the members they
// call. It counts the day's steps from the device's step-counter sensor (Sensor.TYPE_STEP_COUNTER, whose value is
// the total since boot: each event adds its difference to the previous one) and keeps one total per day for the
// history. The library's server (its login, the day's milestones and their rewards) is not rebuilt: there are no
// milestones, so none is reached and a reward request fails.
package com.zenvitec.pedometer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.zenvitec.pedometer.model.ActivationFailureReason
import com.zenvitec.pedometer.model.Milestone
import com.zenvitec.pedometer.model.StepHistory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BuzzPedometer private constructor(private val context: Context, val appId: String) : SensorEventListener {

    interface OnActivationListener {
        fun onFailure(reason: ActivationFailureReason)
        fun onSuccess()
    }

    interface OnStepListener {
        fun onStep(count: Long)
        fun onTimeSyncError()
    }

    interface OnMilestoneListener {
        fun onReach(milestones: MutableList<Milestone>)
        fun onUpdate(milestones: MutableList<Milestone>)
    }

    interface OnStepHistoryListener {
        fun onLoad(steps: List<StepHistory>)
    }

    interface OnRewardResponseListener {
        fun onFailure()
        fun onPending()
        fun onSuccess(milestone: Milestone)
    }

    private var stepListener: OnStepListener? = null
    private val stepsByDay = LinkedHashMap<String, Long>()
    private var lastSensorValue: Long = -1
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault())

    var isActivated: Boolean = false
        private set

    val milestones: MutableList<Milestone> = mutableListOf()

    /** Today's steps. */
    val stepCount: Long
        get() = stepsByDay[today()] ?: 0L

    fun login(authToken: String) {}

    fun activate(listener: OnActivationListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED
        ) {
            listener.onFailure(ActivationFailureReason.PermissionError)
            return
        }
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null || !sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
            listener.onFailure(ActivationFailureReason.SensorError)
            return
        }
        isActivated = true
        listener.onSuccess()
    }

    fun deactivate() {
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?)?.unregisterListener(this)
        isActivated = false
        lastSensorValue = -1
    }

    fun setStepListener(listener: OnStepListener) {
        stepListener = listener
    }

    fun setMilestoneListener(listener: OnMilestoneListener) {}

    /** The daily totals of the last [days] days (today included), oldest first; days without steps are left out. */
    fun getDailyStepHistory(days: Int, listener: OnStepHistoryListener) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -(days - 1))
        val history = ArrayList<StepHistory>()
        repeat(days) {
            val day = dayFormat.format(calendar.time)
            stepsByDay[day]?.let { history.add(StepHistory(day, it)) }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        listener.onLoad(history)
    }

    fun requestReward(milestone: Milestone?, listener: OnRewardResponseListener) {
        listener.onFailure()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_STEP_COUNTER) return
        val value = event.values[0].toLong()
        // A total lower than the last one means the device restarted its count: it all counts as new steps.
        val added = if (lastSensorValue < 0) 0L else if (value >= lastSensorValue) value - lastSensorValue else value
        lastSensorValue = value
        if (added == 0L) return
        val day = today()
        stepsByDay[day] = (stepsByDay[day] ?: 0L) + added
        stepListener?.onStep(stepCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun today(): String = dayFormat.format(Calendar.getInstance().time)

    companion object {
        private var instance: BuzzPedometer? = null

        @JvmStatic
        fun init(context: Context, appId: String) {
            if (instance?.appId != appId) instance = BuzzPedometer(context.applicationContext, appId)
        }

        @JvmStatic
        fun getInstance(): BuzzPedometer =
            instance ?: throw IllegalStateException("BuzzPedometer.init has not been called")
    }
}

/*
 * Robolectric test of the pop's pedometer. It swaps in a config whose pop unit carries a
 * pedometer, registers a shadow step-counter sensor, then initializes and activates the pedometer
 * and feeds it sensor totals, collecting the step counts published on RxBus. The test method sets
 * the config and restores the app's own in a finally block. activateAndCount holds the sensor,
 * permission and event steps and runs only while the swapped config is in place.
 */
package com.zenvitec.buzzad.benefit.pop

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.eventbus.PedometerStepEvent
import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerConfig
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class PopPedometerTest {
    companion object {
        /**
         * Reads SdkTestSupport.server once per class, before any test, so that setup happens
         * outside the individual tests.
         */
        @BeforeClass @JvmStatic
        fun startServer() { SdkTestSupport.server }
    }

    /** The pop's pedometer activates on the step-counter sensor (once the permission is there) and counts its steps. */
    @Test
    fun pedometerActivatesAndCountsSensorSteps() {
        // init returns the Application that the config builder and activateAndCount both need;
        // login signs in a user for this test.
        val application = SdkTestSupport.init()
        SdkTestSupport.login("user-z13-pedometer")
        // The publisher's config with a pop unit that has a pedometer (the app's own is put back at the end).
        val appConfig = BuzzAdBenefitBase.getInstance().config
        // The pop unit id "pop-unit" set here is the same id activateAndCount passes to
        // BuzzAdPopPedometer.init.
        BuzzAdBenefitBase.getInstance().config = BuzzBenefitConfig.Builder(SdkTestSupport.APP_ID)
            .setPopConfig(PopConfig("pop-unit", PedometerConfig.Builder(application, "pop-unit", "pop-reward-unit").build()))
            .build()
        // BuzzAdBenefitBase is reached through getInstance, so the swapped config would outlive
        // this test unless finally restores it, even when an assertion throws.
        try {
            activateAndCount(application)
        } finally {
            BuzzAdBenefitBase.getInstance().config = appConfig
        }
    }

    private fun activateAndCount(application: android.app.Application) {
        val sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without this sensor on the shadow SensorManager there is no TYPE_STEP_COUNTER to find;
        // the listener would record "sensor", which the expected list leaves out.
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(stepCounter)

        BuzzAdPopPedometer.init(application, "pop-unit")
        assertTrue(BuzzAdPopPedometer.isPedometerInitialized())
        val results = mutableListOf<String>()
        val listener = object : BuzzAdPopPedometer.OnActivationListener {
            override fun onSensorError() { results.add("sensor") }
            override fun onPermissionNotReady() { results.add("permission") }
            override fun onSuccess() { results.add("ok") }
        }
        // The first activate runs with the permission denied and records "permission". After the
        // grant, the second records "ok", giving the two entries in order.
        shadowOf(application).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        BuzzAdPopPedometer.activate(listener)
        shadowOf(application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        BuzzAdPopPedometer.activate(listener)
        assertEquals(listOf("permission", "ok"), results)
        assertTrue(BuzzAdPopPedometer.isActivated())

        // The step counter reports the total since boot: the first value is the base, later ones add their difference;
        // each step's count is published to the pop's screens.
        val counts = mutableListOf<Long>()
        // The subscription is made before any sensor event so no count is missed. It is disposed
        // before the check so nothing later adds to the list.
        val subscription = RxBus.register(PedometerStepEvent::class.java).subscribe { counts.add(it.count) }
        // Worked example: 8000 only sets the base and publishes nothing. 8300 adds 300, publishing
        // 300. 9250 adds 950, publishing 1250. Three readings therefore give two counts.
        for (total in listOf(8000f, 8300f, 9250f)) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(total)).build())
        }
        subscription.dispose()
        assertEquals(listOf(300L, 1250L), counts)
    }
}

package com.zenvitec.adnadloader

import android.os.Looper
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFitTest {
    /**
     * An AdFit SDK ad of the feed is asked from AdFit with the ad's placement id, through the
     * renderer factory as the feed calls it; AdFit's "no ad" reaches the caller as a failed load.
     */
    @Test
    fun feedSdkAdAsksAdFitForItsPlacementAndNoFillFailsTheLoad() {
        var renderer: SdkRenderer? = null
        var error: Throwable? = null
        SdkRendererFactory(RuntimeEnvironment.getApplication())
            .create(AdnAdLoadData.Builder(AdnAdLoadData.AdnNetwork.ADFIT_NATIVE, "DAN-z16").build())
            .subscribe({ renderer = it }, { error = it })
        repeat(20) { if (error == null) shadowOf(Looper.getMainLooper()).idle() }

        assertTrue("DAN-z16" in AdFitNativeAdLoader.requestedAdUnitIds)
        assertNull(renderer)
        assertEquals("Failure to load AdFit Ad, errorCode: 302", error?.message)
        assertTrue(error is IllegalStateException)
    }
}

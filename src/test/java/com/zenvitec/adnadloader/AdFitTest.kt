package com.zenvitec.adnadloader

import android.os.Looper
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdFitTest {
    /**
     * Z16: an AdFit SDK ad of the feed is asked from AdFit with the ad's placement id, through the
     * renderer factory as the feed calls it; AdFit's "no ad" reaches the caller as a failed load.
     */
    @Test
    fun feedSdkAdAsksAdFitForItsPlacementAndNoFillFailsTheLoad() {
        val creative = CreativeSdk(AdnAdLoadData.Builder(AdnAdLoadData.AdnNetwork.ADFIT_NATIVE, "DAN-z16").build())
        var renderer: SdkRenderer? = null
        var error: Throwable? = null
        SdkRendererFactory(RuntimeEnvironment.getApplication())
            .create(creative.adnAdLoadData)
            .timeout(5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ renderer = it }, { error = it })
        repeat(20) { if (error == null) shadowOf(Looper.getMainLooper()).idle() }

        assertTrue("DAN-z16" in AdFitNativeAdLoader.requestedAdUnitIds)
        assertNull(renderer)
        assertEquals("Failure to load AdFit Ad, errorCode: 302", error?.message)
        assertTrue(error is IllegalStateException)
    }
}

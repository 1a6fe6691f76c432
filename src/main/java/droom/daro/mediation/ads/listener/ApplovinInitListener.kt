package droom.daro.mediation.ads.listener

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes ApplovinManager.init with true once the AppLovin SDK reports it is initialised. Written
 * from its caller (droom/daro/a/network/ApplovinManager.kt).
 */
internal class ApplovinInitListener(
    private val cont: CancellableContinuation<Boolean>,
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        if (cont.isActive) cont.resume(true)
    }
}

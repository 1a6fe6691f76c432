package droom.daro.mediation.ads.listener

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes AdmobManager.init with true once MobileAds has finished initializing. Written from its
 * caller (droom/daro/a/network/AdmobManager.kt).
 */
internal class AdmobInitListener(
    private val cont: CancellableContinuation<Boolean>,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (cont.isActive) cont.resume(true)
    }
}

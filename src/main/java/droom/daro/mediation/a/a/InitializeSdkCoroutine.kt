package droom.daro.mediation.a.a

import android.app.Application
import droom.daro.a.DaroAMediationAdManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block DaroAMediationAdManager.initializeSdk launches: each network manager gets the
 * application's activity callbacks (SdkManager is an ActivityLifecycleCallbacks) and is
 * initialised, in test mode when the SDK runs in debug mode; the managers start together, so one
 * that waits on its network does not hold up the others. Written from its caller, which passes
 * the coroutine's completion as null.
 */
internal class InitializeSdkCoroutine(
    private val manager: DaroAMediationAdManager,
    private val application: Application,
    private val isDebugMode: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.sdkManagers.forEach { sdkManager ->
            application.registerActivityLifecycleCallbacks(sdkManager)
            scope.launch { sdkManager.init(application, isDebugMode) }
        }
    }
}

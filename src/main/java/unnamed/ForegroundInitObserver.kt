/*
 * Waits for the first ON_START of the lifecycle it observes. It then starts DaroCoreSDK.initialize
 * on an IO coroutine with the stored adapter, application, version and config, and unregisters
 * itself.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import droom.daro.SDKConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the deferred SDK initialization once the app comes to the foreground, then removes
 * itself.
 */
class ForegroundInitObserver(
    private val adapter: AdLoaderFactory,
    private val application: Application,
    private val sdkVersion: String,
    private val config: SDKConfig,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_START) return
        CoroutineScope(Dispatchers.IO).launch {
            DaroCoreSDK.initialize(adapter, application, sdkVersion, config)
        }
        // Removal does not wait for initialize to finish. It targets the process lifecycle, so a
        // later ON_START there does not start initialization again.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}

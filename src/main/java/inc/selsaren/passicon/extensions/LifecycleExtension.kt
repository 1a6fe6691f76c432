/*
 * Runs a callback once the lifecycle is resumed, first moving the work onto the main thread.
 */
package inc.selsaren.passicon.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Lifecycle.runOnResume(action: () -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    val runOnMainThread = {
        if (this.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            action()
        } else {
            this.addObserverOnMainThread(action)
        }
    }

    // Off the main thread, the state check and observer registration are posted to the main
    // looper, since LifecycleRegistry expects addObserver on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runOnMainThread()
    } else {
        mainHandler.post(runOnMainThread)
    }
}

private fun Lifecycle.addObserverOnMainThread(action: () -> Unit) {
    this.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                action()
                // The observer removes itself after the first ON_RESUME, so action runs once; if
                // the lifecycle never resumes again, it never runs.
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

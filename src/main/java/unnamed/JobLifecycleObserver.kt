/*
 * Ties a coroutine Job to a Lifecycle: start registers the observer, onDestroy cancels the job
 * through dispose, and complete unregisters without cancelling.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class JobLifecycleObserver(
    val lifecycle: Lifecycle,
    val job: Job
) : LifecycleBoundDelegate() {

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun dispose() {
        job.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose()
    }

    override fun start() {
        lifecycle.addObserver(this)
    }
}

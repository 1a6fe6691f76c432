/*
 * Ties a coroutine to a window between two lifecycle events. The start event launches the block in
 * the scope, the stop event cancels that job, and ON_DESTROY resumes the continuation that is
 * waiting on this observer. The Ref is shared state that holds the running job between calls.
 */
package unnamed

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LifecycleCoroutineObserver(
    val targetStartEvent: Event,
    val exoUrl: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val targetStopEvent: Event,
    val continuation: CancellableContinuation<Unit>,
    val dependency: JobDependency,
    val function: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Event) {
        if (event == targetStartEvent) {
            // The job is stored in the Ref so that a later stop event can find and cancel it.
            exoUrl.element = scope.launch(block = DependencyBlock(dependency, function, null))
            return Unit
        }
        if (event == targetStopEvent) {
            (exoUrl.element as kotlinx.coroutines.Job?)?.cancel()
            exoUrl.element = null
        }
        if (event == Event.ON_DESTROY) {
            // If ON_DESTROY is also the stop event, the job is cancelled first, because both
            // checks run.
            this.continuation.resumeWith(Result.success((Unit)))
        }
    }
}

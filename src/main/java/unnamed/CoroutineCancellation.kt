package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in [scope]; cancelling [signal] cancels the launched job. */
fun launchWithCancellationSignal(
  scope: CoroutineScope,
  signal: CancellationSignal,
  block: suspend CoroutineScope.() -> Unit
): Job {
  val job = scope.launch(block = block)
  // Any completion cancels the signal, including normal completion.
  job.invokeOnCompletion { signal.cancel() }
  // If the signal is already cancelled, Android invokes the listener immediately.
  signal.setOnCancelListener { job.cancel() }
  return job
}

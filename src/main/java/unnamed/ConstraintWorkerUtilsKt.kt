/*
 * On API levels below 26, rewrites a work spec that needs battery-not-low or storage-not-low so it
 * runs under ConstraintTrackingWorker, with the real worker's class name carried in its input
 * data. On 26 and up the spec is returned unchanged.
 */
package unnamed

import android.os.Build
import androidx.work.Data
import androidx.work.impl.workers.ConstraintTrackingWorker

fun wrapInConstraintTrackingWorkerIfNeeded(
    schedulers: List<WorkScheduler>,
    workSpec: WorkSpecRef,
): WorkSpecRef = if (Build.VERSION.SDK_INT < 26) {
    tryDelegateConstrainedWorkSpec(workSpec)
} else {
    workSpec
}

fun tryDelegateConstrainedWorkSpec(
    workSpec: WorkSpecRef
): WorkSpecRef {
    val constraints = workSpec.constraints

    // A spec that already names ConstraintTrackingWorker is returned as is, so a spec is never
    // wrapped twice.
    return if (workSpec.workerClassName == ConstraintTrackingWorker::class.java.name ||
        (!constraints.requiresBatteryNotLow() && !constraints.requiresStorageNotLow())
    ) {
        workSpec
    } else {
        // Replace the worker with the one that will wrap the user-defined worker and tracking
        // its constraints
        val newInput = Data.Builder()
            .putAll(workSpec.input)
            .putString(
                "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                workSpec.workerClassName
            )
            .build()
        // Only the worker class and the input change in the copy; the real class name is put after
        // putAll, so it replaces any value already under that key.
        return workSpec.copy(
            workerClassName = ConstraintTrackingWorker::class.java.name,
            input = newInput
        )
    }
}

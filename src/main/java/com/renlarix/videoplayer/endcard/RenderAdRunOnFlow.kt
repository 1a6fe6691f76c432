/*
 * Acts as a flow operator: invoking it with a downstream collector subscribes to the source and
 * forwards each Either result on the scheduler.
 */
package com.renlarix.videoplayer.endcard

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

// Collects the source flow and re-emits each value on the given scheduler.
class RenderAdRunOnFlow(
    val source: Flow<String>,
    val scheduler: Schedulers
) : (FlowCollector<String>) -> Unit {
    override fun invoke(flow: FlowCollector<String>) =
        source.collect(
            object : FlowCollector<String> {
                override fun emit(value: Either<Throwable, String>) {
                    // Left values holding a Throwable are forwarded unchanged, not handled here.
                    runOnScheduler(scheduler) { flow.emit(value) }
                }
            }
        )

}

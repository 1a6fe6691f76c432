/*
 * Re-emits every value collected from a source flow to the given collector through runOnScheduler,
 * so a downstream collector receives each value on the chosen scheduler rather than on the thread
 * that produced it.
 */
package com.renlarix.videoplayer

import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

internal class RunOnFlowBlock(
    private val flow: Flow<Either>,
    private val scheduler: Schedulers
) : (FlowCollector<Either>) -> Unit {
    override fun invoke(thisFlow: FlowCollector<Either>) {
        flow.collect(object : FlowCollector<Either> {
            override fun emit(value: Either) {
                runOnScheduler(scheduler) { thisFlow.emit(value) }
            }
        })
    }
}

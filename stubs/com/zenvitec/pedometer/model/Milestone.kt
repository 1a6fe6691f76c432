// Stand-in for the pedometer library's milestone (com.zenvitec.pedometer, not served by any registry), written from
// its callers in the pop: a step goal with its point reward, and whether it was reached and paid.
package com.zenvitec.pedometer.model

data class Milestone(
    val step: Long,
    val point: Int,
    var reached: Boolean = false,
    var rewarded: Boolean = false,
)

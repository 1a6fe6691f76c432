/*
 * Maps the strings "idle" and "done" to states; any other string falls back to IDLE.
 */
@file:JvmName("ScratchLotteryComponentKt")

package com.zenvitec.booster.internal.feature.component

fun String.toScratchLotteryState(): ScratchLotteryComponent.State {
    return when (this) {
        "idle" -> ScratchLotteryComponent.State.IDLE
        "done" -> ScratchLotteryComponent.State.DONE
        else -> ScratchLotteryComponent.State.IDLE
    }
}

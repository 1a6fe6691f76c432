/*
 * Icon progress state that becomes rewardable once progress reaches maxProgress, e.g. 3 of 3.
 */
package com.zenvitec.buzzad.benefit.pop.popmenu

data class ProgressPopIconParams(val text: String = "", val progress: Int = 0, val maxProgress: Int = 1) {
    fun isRewardable(): Boolean {
        return progress >= maxProgress
    }
}

package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model

/** The daily reward of one unit, written from its callers: the hub's entry point state and the detail page. */
data class DailyReward(
    val entryPoint: EntryPoint,
    val details: Details,
) {
    data class EntryPoint(
        val isAttended: Boolean,
        val rewardCallback: String?,
    )

    data class Details(
        val attendedDays: Int,
        val maxAttendableDays: Int,
        val rewardPointAmount: Int,
        val description: String?,
        val tooltipMessage: String?,
        val notice: List<String>,
        val attendanceResultMessage: String,
    )
}

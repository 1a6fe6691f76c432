/*
 * Lists campaign kinds, each paired with the string form held in value.
 */
package com.zenvitec.booster.external.campaign

enum class CampaignType(val value: String) {
    Attendance("attendance"),
    Referral("referral"),
    OptInMarketing("opt-in-marketing"),
    ScratchLottery("scratch-lottery"),
    Roulette("roulette"),
}

/*
 * Lists the pages as named constants, with Unknown as one of the entries.
 */
package com.zenvitec.booster.external

enum class Page {
    Attendance,
    AttendanceSecretReward,
    Referral,
    Stamp,
    OptInMarketing,
    Roulette,
    ScratchLottery,
    Home,
    PointRedemptionHistory,
    ReferralCode,
    NaverPayPointExchange,
    Unknown,
}

/*
 * Lists the three outcomes a lucky box can have: rewarded, skipped, not rewarded.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

enum class LuckyBoxState {
    REWARDED,
    SKIPPED,
    NOT_REWARDED,
}

package com.zenvitec.buzzad.benefit.base.internal.bi_event

/**
 * Gives the id of the current BI session, starting a new one when there is none or it expired.
 */
interface BiSessionProvider {
    fun getBiSessionId(): String
}

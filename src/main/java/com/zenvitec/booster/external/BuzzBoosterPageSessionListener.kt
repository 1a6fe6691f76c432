package com.zenvitec.booster.external

/**
 * Told when a session of a [Page] starts and ends (BuzzBooster.addPageSessionListener).
 */
interface BuzzBoosterPageSessionListener {
    fun onStart()

    fun onEnd()
}

package com.zenvitec.booster.external

/**
 * Receives every user event the SDK tracks (BuzzBooster.addUserEventListener).
 */
interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}

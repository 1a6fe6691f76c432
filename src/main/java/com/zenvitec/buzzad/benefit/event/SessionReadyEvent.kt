package com.zenvitec.buzzad.benefit.event

import com.zenvitec.buzzlib.eventbus.BusEvent

/**
 * Published on the SDK's event bus when a session key has been issued for the current user.
 */
class SessionReadyEvent(val sessionKey: String) : BusEvent()

package com.zenvitec.buzzlib.insight

/**
 * Tells whether sending events is blocked for now; events then stay stored for a later sync.
 */
interface NetworkBlocker {
    fun isBlocked(): Boolean
}

/**
 * Never blocks.
 */
class DefaultNetworkBlocker : NetworkBlocker {
    override fun isBlocked(): Boolean = false
}

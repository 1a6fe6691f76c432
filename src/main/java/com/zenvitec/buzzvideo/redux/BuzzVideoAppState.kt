/*
 * Root app state holding one BuzzVideoState, returned by the container's accessor.
 */
package com.zenvitec.buzzvideo.redux

data class BuzzVideoAppState(
    val buzzVideoState: BuzzVideoState = BuzzVideoState()
) : BuzzVideoAppStateContainer {
    override fun buzzVideoState(): BuzzVideoState = buzzVideoState
}

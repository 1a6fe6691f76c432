/*
 * Callable that tells the handler's load listener the video loaded.
 */
package com.renlarix.videoplayer

internal class LoadVastSuccessAction(private val handler: LoadVastResultHandler) : () -> Unit {
    override fun invoke() {
        handler.loadListener.onVideoLoaded()
    }
}

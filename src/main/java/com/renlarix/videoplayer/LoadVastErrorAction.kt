/*
 * Callable that reports its fixed VastError to the handler's load listener.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.model.VastError

internal class LoadVastErrorAction(
    private val handler: LoadVastResultHandler,
    private val error: VastError
) : () -> Unit {
    override fun invoke() {
        handler.loadListener.onError(error)
    }
}

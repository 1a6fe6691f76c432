/*
 * Bridges callback-based BuzzEntryPoint.load to a suspend call: it waits for load, then returns
 * BuzzEntryPoint.getOverlayConfig() on success or throws the failure callback's exception.
 */
package com.zenvitec.entrypoint.domain

import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfig
import com.zenvitec.buzzad.benefit.nativead.domain.OverlayConfigProvider
import com.zenvitec.entrypoint.BuzzEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DefaultOverlayConfigProvider : OverlayConfigProvider {
    override suspend fun getOverlayConfig(): OverlayConfig {
        // Load must fire one callback once; a second resume throws IllegalStateException.
        return suspendCoroutine { continuation ->
            BuzzEntryPoint.load(
                { continuation.resume(BuzzEntryPoint.getOverlayConfig()) },
                { exception -> continuation.resumeWithException(exception) },
            )
        }
    }
}

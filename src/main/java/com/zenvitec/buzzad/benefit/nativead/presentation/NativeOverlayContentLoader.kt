/*
 * Fetches native overlay content from the service and assigns it to
 * NativeOverlayViewModel.nativeOverlayContent, which is set on the class, not an instance.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService

internal class NativeOverlayContentLoader(private val service: NativeOverlayService) {
    suspend operator fun invoke() {
        NativeOverlayViewModel.nativeOverlayContent = service.getNativeOverlayContent()
    }
}

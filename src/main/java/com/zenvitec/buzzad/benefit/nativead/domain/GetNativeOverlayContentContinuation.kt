/*
 * Loads overlay content under the service's mutex: the first successful fetch stays in the shared
 * disposable deferred and is handed to every later caller, while a failed fetch clears it so the
 * next call asks the server again. A fetch sends the saved cursor and last click event, stores the
 * new cursor and starts loading the Lottie image. The companion flag initialized gates all server
 * requests and is turned off by a client error.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzlib.logger.BuzzLog
import com.airbnb.lottie.LottieCompositionFactory
import java.net.SocketException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock

/**
 * Returns the cached overlay content if a request is already pending or done,
 * otherwise requests new content from the server unless [cacheOnly] is set.
 */
internal suspend fun NativeOverlayService.getNativeOverlayContent(cacheOnly: Boolean): NativeOverlayContent? {
    // The lock is held for the whole call, so a second caller waits until the first has stored or
    // cleared disposable, and two requests never run at once.
    return mutex.withLock {
        disposable?.let {
            BuzzLog.d(
                "NativeOverlayService",
                "[Overlay] NativeOverlayService getNativeOverlayContent. return cached content: $disposable"
            )
            // This returns out of withLock and let. The deferred was already completed by its
            // creator, so await resumes at once.
            return it.await()
        }
        if (NativeOverlayService.initialized) {
            if (!cacheOnly) {
                BuzzLog.d(
                    "NativeOverlayService",
                    "[Overlay] NativeOverlayService getNativeOverlayContent. request new content"
                )
                // Set before the request, so disposable is non-null from here on. On success it
                // stays set for reuse.
                val async =
                    CompletableDeferred<NativeOverlayContent?>().apply { disposable = this }
                try {
                    val priorityContentResponse = requestPriorityContentUseCase.requestPriorityContent(
                        overlayConfig.entryId,
                        null,
                        repository.loadLastPriorityContentCursor(),
                        repository.loadLastClickEvent()
                    ).also {
                        // The cursor is saved before conversion, so it stays saved even if the
                        // conversion below throws.
                        repository.saveLastPriorityContentCursor(cursor = it.cursor)
                    }
                    NativeOverlayContent.fromPriorityContentResponse(
                        response = priorityContentResponse
                    ).also {
                        // Starts fetching the image as a Lottie composition, with the URL also
                        // used as the cache key. The result is not awaited.
                        LottieCompositionFactory.fromUrl(
                            BuzzAdBenefitBase.getInstance().core.applicationContext,
                            it.imageUrl,
                            it.imageUrl
                        )
                        BuzzLog.d(
                            "NativeOverlayService",
                            "[Overlay] NativeOverlayService getNativeOverlayContent. request SUCCESS: $it"
                        )
                        async.complete(it)
                    }
                } catch (e: Exception) {
                    // Clearing disposable after completing it makes the next call retry rather
                    // than reuse the fallback.
                    async.complete(NativeOverlayContent.localDefault)
                    disposable = null
                    // Because && binds tighter than ||, this matches a server-error ApiException
                    // or any SocketException.
                    if (e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR || e is SocketException) {
                        BuzzLog.e(
                            "NativeOverlayService",
                            "[Overlay] NativeOverlayService getNativeOverlayContent. 500 or Socket Error -> return local default. $e"
                        )
                        NativeOverlayContent.localDefault
                    } else if (e is ApiException && e.errorType == ApiException.ErrorType.CLIENT_ERROR) {
                        BuzzLog.e(
                            "NativeOverlayService",
                            "[Overlay] NativeOverlayService getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $e"
                        )
                        // Blocks server requests for all later calls until the flag is set again.
                        NativeOverlayService.initialized = false
                        null
                    } else {
                        BuzzLog.e(
                            "NativeOverlayService",
                            "[Overlay] NativeOverlayService getNativeOverlayContent. Unknown Error: $e"
                        )
                        null
                    }
                }
            } else {
                BuzzLog.d(
                    "NativeOverlayService",
                    "[Overlay] NativeOverlayService getNativeOverlayContent. return null because getCacheOnly=true"
                )
                null
            }
        } else {
            BuzzLog.e(
                "NativeOverlayService",
                "[Overlay] NativeOverlayService getNativeOverlayContent. Client state is invalid. Don't request to server."
            )
            null
        }
    }
}

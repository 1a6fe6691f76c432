package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/** Requests the image for the capture area and hands the captured bounds to the consumer. */
suspend fun ScrollCaptureHost.scrollCaptureImageRequest(
    session: ScrollCaptureSession,
    captureArea: Rect,
    consumer: Consumer<Rect>
) {
    // Consumer runs only after this returns; if it throws, no bounds are handed over.
    val result: IntRect = onScrollCaptureImageRequest(
        session,
        captureArea.toComposeIntRect()
    )

    consumer.accept(result.toAndroidRect())
}

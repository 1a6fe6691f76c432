/*
 * Loops until cancelled, awaiting each pointer event in the Initial pass and passing its
 * MotionEvent, when present, to the callback.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

suspend fun AwaitPointerEventScope.collectPointerEvents(onMotionEvent: (MotionEvent) -> Unit) {
    while (true) {
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        event.motionEvent?.let(onMotionEvent)
    }
}

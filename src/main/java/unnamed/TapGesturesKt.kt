/*
 * Detects taps, presses and double taps on Compose pointer input, and adds low-level helpers that
 * wait for the first press and its release. The detect functions start child coroutines whose
 * lambdas carry the callbacks. awaitFirstDown and waitForUpOrCancellation read pointer events from
 * the given pass. The hidden deprecated overloads keep the old signatures by delegating with the
 * Main pass.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlinx.coroutines.coroutineScope

// Default press handler that does nothing.
private val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = { }

// Waits for a second press within the double-tap timeout; null when the timeout runs out.
private suspend fun AwaitPointerEventScope.awaitSecondDown(firstUp: PointerInputChange): PointerInputChange? =
    withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis, AwaitSecondDownLambda(firstUp, null))

// Consumes every change of each event until no pointer is pressed any more.
private suspend fun AwaitPointerEventScope.consumeUntilUp() {
    // Waits for and consumes at least one event before checking whether any pointer is still
    // pressed.
    do {
        val event = awaitPointerEvent()
        event.changes.forEach { it.consume() }
    } while (event.changes.any { it.pressed })
}

suspend fun PointerInputScope.detectTapAndPress(
    onPress: suspend PressGestureScope.(Offset) -> Unit = NoPressGesture,
    onTap: ((Offset) -> Unit)? = null
) {
    val pressScope = skc(this)
    // coroutineScope returns only after the lambda and any children it starts have finished.
    coroutineScope(DetectTapAndPressLambda(this, onPress, onTap, pressScope, null))
}

public suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = NoPressGesture,
    onTap: ((Offset) -> Unit)? = null
) {
    coroutineScope(DetectTapGesturesLambda(this, onLongPress, onDoubleTap, onPress, onTap, null))
}

public suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main
) : PointerInputChange? {
    while (true) {
        val event: PointerEvent = awaitPointerEvent(pass)
        // A release counts only when every pointer is up, and the first change is returned as the
        // representative one.
        if (event.changes.all { it.changedToUp() }) {
            return event.changes.get(0)
        }
        // Cancelled when another handler consumed a change or a pointer left the bounds.
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            return null
        }
        // The second read on the Final pass lets handlers that see the event later in the same
        // dispatch consume it, which also cancels the wait.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            return null
        }
    }
}

public suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
) : PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all {
            if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed()
        })
    return event.changes.get(0)
}

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Maintained for binary compatibility. Use version with PointerEventPass instead."
)
/**
 * Hidden from new callers, it delegates with the Main pass, which matches the default of the
 * current overload.
 */
public suspend fun AwaitPointerEventScope.awaitFirstDown(requireUnconsumed: Boolean = true) : PointerInputChange {
    return awaitFirstDown(requireUnconsumed, PointerEventPass.Main)
}

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Maintained for binary compatibility. Use version with PointerEventPass instead."
)
public suspend fun AwaitPointerEventScope.waitForUpOrCancellation() : PointerInputChange? {
    return waitForUpOrCancellation(PointerEventPass.Main)
}

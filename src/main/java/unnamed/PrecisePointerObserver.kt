package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for pointer events in the initial pass and reports for each of them
 * whether it does not come from a precise pointer.
 */
internal suspend fun AwaitPointerEventScope.PrecisePointerObserver(
    onChanged: (Boolean) -> Unit
): Nothing {
    var event: PointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)

    while (true) {
        // The result is inverted: onChanged gets true when the event does not come from a precise
        // pointer.
        val isFromFineInput = isPrecisePointer(event)
        onChanged(!isFromFineInput)
        // Awaited in the Initial pass on every loop; the function never returns, so only
        // cancellation ends it.
        event = awaitPointerEvent(pass = PointerEventPass.Initial)
    }
}

package unnamed

suspend fun AwaitPointerEventScope.pressTracker(callback: PressCallback) {
    // Passing false lets a down already consumed by another handler still start the press.
    val firstDown = awaitFirstDown(false)
    callback.onDown(firstDown.position)

    // Only the first pointer matters; other pointers never end the press.
    while (true) {
        val event = awaitPointerEvent()
        // The press ends as soon as the first pointer is missing from the event or no longer pressed.
        val stillPressed = event.changes.any { ptrChange ->
            ptrChange.id == firstDown.id && ptrChange.pressed
        }
        if (!stillPressed) {
            callback.onUp()
            return
        }
    }
}

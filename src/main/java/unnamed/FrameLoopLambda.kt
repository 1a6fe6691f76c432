package unnamed

internal suspend fun frameLoop(owner: KxDesktopPointerInputProcessor) {
    while (true) {
        // Wait for the next signal, then refresh the content after the next frame
        owner.nextEvent?.receive()
        if (owner.client != null) {
            // updateContent runs at most once per frame. The client is read again after the wait.
            withFrameMillis { }
            owner.client?.updateContent()
        }
    }
}

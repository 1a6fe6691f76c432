/*
 * Forwards all calls to the delegate, running closeAction after its flushAndClose returns without
 * throwing.
 */
package unnamed

internal class CloseHookWriteChannel(
    private val delegate: ByteWriteChannel,
    private val closeAction: suspend (() -> Unit)
) : ByteWriteChannel by delegate {

    override suspend fun flushAndClose() {
        delegate.flushAndClose()
        closeAction()
    }
}

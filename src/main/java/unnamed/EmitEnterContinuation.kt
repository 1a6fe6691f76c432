package unnamed

/**
 * Suspending wrapper that only forwards to the flow; the receiver is unused.
 */
suspend fun nc3.emitEnter(flow: EmitFlow) {
    flow.emitEnter()
}

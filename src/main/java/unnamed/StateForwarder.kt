/*
 * Each invocation emits a new StateEvent built from the stored input into the flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateForwarder(
    private val flow: DataFlow,
    private val input: PressPositionHolder
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.emit(StateEvent(input))
    }
}

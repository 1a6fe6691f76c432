/*
 * Calls the suspend action with the scope as receiver and the image modifier stack as argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun invokeCoroutine(
    coroutineScope: CoroutineScope,
    action: suspend CoroutineScope.(
        ImageModifierStack
    ) -> Unit,
    imageModifierStack: ImageModifierStack,
): Unit {
    action(coroutineScope, imageModifierStack)

}

/*
 * Wraps a gesture routine as a suspend function of a CoroutineScope: each invocation builds a
 * GestureScope over the pointer input scope and runs awaitEachGesture with an EachGestureBlock
 * holding the coroutine scope, the handler, the three listeners and that gesture scope, so the
 * block repeats for every gesture until cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class EachGestureKt_AwaitEachGestureSuspendLambda(
    val pointerInputScope: PointerInputScope,
    val firstListener: Function1<*, *>,
    val secondListener: Function1<*, *>,
    val suspendHandler: Function3<*, *, *, *>,
    val lastListener: Function1<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh GestureScope is created per invoke and shared by every gesture handled in that
        // call.
        val gestureScope = GestureScope(pointerInputScope)
        pointerInputScope.awaitEachGesture(
            EachGestureBlock(
                scope,
                suspendHandler,
                firstListener,
                secondListener,
                lastListener,
                gestureScope,
                null,
            )
        )
    }
}

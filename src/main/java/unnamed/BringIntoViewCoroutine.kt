package unnamed

import androidx.compose.foundation.relocation.c
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.BringIntoViewCoroutine(
    modifierNode: c,
    request: () -> Rect?
) {
    // A detached node has no layout coordinates, so this returns before requireLayoutCoordinates
    // would throw.
    if (!modifierNode.isAttached) return

    // Find the first ancestor that can handle bringing into view.
    val parent = findBringIntoViewParent(modifierNode)
        ?: return

    // Ask the parent to bring this node's layout into view.
    with(parent) {
        // request stays a lambda, so the parent reads the rectangle only when it needs it.
        bringChildIntoView(modifierNode.requireLayoutCoordinates(), request)
    }
}

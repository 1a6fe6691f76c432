/*
 * Places the outer coordinator's lookahead delegate at the stored position when invoked, inside a
 * placement scope chosen at call time.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

class LookaheadPlacementBlock(
    private val layoutDelegate: LayoutDelegate,
    private val fallbackScope: PlacementScopeHolder,
    private val position: IntOffset
) : Function0<Unit> {
    override fun invoke() {
        // Outermost lookahead roots and detached nodes use the wrapper's own scope, others its
        // lookahead scope; a null result falls back to fallbackScope.
        val placementScope = if (!LookaheadRoots.isOutMostLookaheadRoot(layoutDelegate.layoutNode) &&
            !layoutDelegate.lookahead.detachedFromParentLookaheadPlacement
        ) {
            layoutDelegate.outerCoordinator.wrappedBy?.lookaheadDelegate?.placementScope
        } else {
            layoutDelegate.outerCoordinator.wrappedBy?.placementScope
        } ?: fallbackScope.placementScope
        with(placementScope) {
            layoutDelegate.outerCoordinator.lookaheadDelegate!!.place(position)
        }
    }
}

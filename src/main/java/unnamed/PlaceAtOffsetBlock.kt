package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] at the [offset] node's start and top, mirrored in RTL layouts
 * when the node is RTL-aware.
 */
internal class PlaceAtOffsetBlock(
    private val offset: PaddingNode,
    private val placeable: Placeable,
    private val density: androidx.compose.ui.layout.z,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        if (offset.rtlAware) {
            with(scope) {
                // placeRelative mirrors the x position in RTL layouts; both offsets are rounded to
                // whole pixels.
                placeable.placeRelative(
                    with(density) { offset.start.roundToPx() },
                    with(density) { offset.top.roundToPx() }
                )
            }
        } else {
            with(scope) {
                // place uses start as a left offset whatever the layout direction.
                placeable.place(
                    with(density) { offset.start.roundToPx() },
                    with(density) { offset.top.roundToPx() }
                )
            }
        }
    }
}

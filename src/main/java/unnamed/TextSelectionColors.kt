/*
 * Supplies default text selection colors through a composition local: one primary color, and that
 * color at 0.4 alpha.
 */
package unnamed

val LocalTextSelectionColors = compositionLocalOf { DefaultTextSelectionColors }

private val DefaultTextSelectionColors: SelectionColors = run {
    val primary = Color(0xFF4286F4)
    SelectionColors(
        primary,
        primary.copy(alpha = 0.4f)
    )
}

package unnamed

import androidx.compose.foundation.LocalIndication

/**
 * Provides the given colors, typography and shapes to [content].
 *
 * @param palette Colors to be provided to the content.
 * @param typography Text styles to be provided to the content.
 * @param shapes Shapes to be provided to the content.
 * @param content The content displayed within this theme.
 */
@Composable
fun MaterialTheme(
    palette: ek2 = fo9.colors,
    typography: wwg = fo9.typography,
    shapes: xne = fo9.shapes,
    content: @Composable () -> Unit
) {
    // Colors are copied once and kept across recompositions, then updated in place from palette so
    // every reader of that instance sees new values.
    val rememberedColors = remember { palette.copy() }.apply { updateColorsFrom(palette) }
    val rippleIndication = rememberRipple()
    val selectionColors = rememberTextSelectionColors(rememberedColors)
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalContentAlpha provides n53.high,

        LocalIndication provides rippleIndication,
        LocalRippleTheme provides tn9,

        LocalShapes provides shapes,
        LocalTextSelectionColors provides selectionColors,
        LocalTypography provides typography
    ) {
        // body1 becomes the default text style for everything inside content.
        ProvideTextStyle(typography.body1, content = content)
    }
}

package unnamed

import androidx.compose.runtime.Composable

/**
 * The default Material color palette implementation. More information about theming and this
 * color palette can be found in this [material guide](https://material.io/design/color/).
 *
 * @see lightColors
 * @see darkColors
 */
fun lightColors(
        primary: Color2 = Color(0xFF_6200EE),
        primaryVariant: Color2 = Color(0xFF_3700B3),
        secondary: Color2 = Color(0xFF_03DAC6),
        secondaryVariant: Color2 = Color(0xFF_018786),
        background: Color2 = Color2.White,
        surface: Color2 = Color2.White,
        error: Color2 = Color(0xFFB00020),
        onPrimary: Color2 = Color2.White,
        onSecondary: Color2 = Color2.Black,
        onBackground: Color2 = Color2.Black,
        onSurface: Color2 = Color2.Black,
        onError: Color2 = Color2.White
) = ThemeColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        isLight = true
)

/**
 * The default Material Design dark color palette.
 *
 * @see lightColors
 * @see darkColors
 */
fun darkColors(
        primary: Color2 = Color(0xFF_BB86FC),
        primaryVariant: Color2 = Color(0xFF_3700B3),
        secondary: Color2 = Color(0xFF_03DAC6),
        secondaryVariant: Color2 = secondary,
        background: Color2 = Color(0xFF_121212),
        surface: Color2 = Color(0xFF_121212),
        error: Color2 = Color(0xFFCF6679),
        onPrimary: Color2 = Color2.Black,
        onSecondary: Color2 = Color2.Black,
        onBackground: Color2 = Color2.White,
        onSurface: Color2 = Color2.White,
        onError: Color2 = Color2.Black
) = ThemeColors(
        primary = primary,
        primaryVariant = primaryVariant,
        secondary = secondary,
        secondaryVariant = secondaryVariant,
        background = background,
        surface = surface,
        error = error,
        onPrimary = onPrimary,
        onSecondary = onSecondary,
        onBackground = onBackground,
        onSurface = onSurface,
        onError = onError,
        isLight = false
)

/**
 * Returns the corresponding "on" color for the given background color as defined in the
 * Material Color specification.
 * The material spec has color pairings for "on" colors that provide accessible text that are
 * combined well with their leading counterparts
 *
 * this function only supports colors which come from the [ThemeColors] class, and will
 * return [Color2.Unspecified] when it does not.
 *
 * @param color the background color
 *
 * @see CurrentTheme.colors
 * @see contentColorFor
 */
fun contentColorFor(
        colors: ThemeColors,
        color: Color2
) = when (color) {
    // Branches are checked top to bottom and the first equal color wins. For example, darkColors
    // gives background and surface the same value by default, so that color returns onBackground
    // and the surface branch is never reached. Colors are compared by value, so any custom color
    // equal to a theme color gets that pairing.
    colors.primary -> colors.onPrimary
    colors.primaryVariant -> colors.onPrimary
    colors.secondary -> colors.onSecondary
    colors.secondaryVariant -> colors.onSecondary
    colors.background -> colors.onBackground
    colors.surface -> colors.onSurface
    colors.error -> colors.onError
    else -> Color2.Unspecified
}

/**
 * Returns the corresponding "on" color for the given background color from the current theme
 * defined in the Material Color specification.
 * The material spec has color pairings for "on" colors that provide accessible text that are
 * combined well with their leading counterparts
 *
 * this function only supports colors which come from the [ThemeColors] class, and will default
 * to returning the current [LocalContentColor] when it does not.
 *
 * @param backgroundColor the background color
 *
 * @see CurrentTheme.colors
 * @see contentColorFor
 */
@Composable
fun contentColorFor(backgroundColor: Color2): Color2 {
    // The two-argument overload returns Unspecified for colors outside the palette.
    val contentColor = contentColorFor(CurrentTheme.colors, backgroundColor)
    // Any color not in the palette falls back to the ambient content color rather than
    // Unspecified.
    return if (contentColor != Color2.Unspecified) contentColor else LocalContentColor.current
}

/**
 * Returns the primary 'surface' color that should be used by a surface.
 *
 * In light theme this is [ThemeColors.primary], while in dark theme
 * this is [ThemeColors.surface]
 */
fun ThemeColors.getPrimarySurface() = if (isLight) primary else surface

/**
 * Sets values for colors from [other]. Does not change the reference of [ThemeColors] assigned to
 * [CurrentTheme.colors], but changes the internals of the that object to avoid unnecessary
 * recompositions.
 */
internal fun ThemeColors.updateColorsFrom(other: ThemeColors) {
    // Every field is copied in place so the instance held by the composition keeps its identity. A
    // field added to ThemeColors must also be copied here, or it keeps its old value.
    primary = other.primary
    primaryVariant = other.primaryVariant
    secondary = other.secondary
    secondaryVariant = other.secondaryVariant
    background = other.background
    surface = other.surface
    error = other.error
    onPrimary = other.onPrimary
    onSecondary = other.onSecondary
    onBackground = other.onBackground
    onSurface = other.onSurface
    onError = other.onError
    isLight = other.isLight
}

/**
 * A static local recomposes everything below its provider when the provided value changes. Without
 * a provider, the light palette is used.
 */
val LocalColors = staticCompositionLocalOf { lightColors() }

/*
 * Provides the overscroll configuration to composition, using DefaultOverscrollConfiguration when
 * nothing else supplies one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalOverscrollConfiguration: ProvidableCompositionLocal<OverscrollConfiguration> =
    compositionLocalOf { DefaultOverscrollConfiguration }

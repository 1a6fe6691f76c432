/*
 * Draws a selection handle icon and chooses its layout and callback by whether a size is given.
 * With a specified DpSize, the icon sits inside a Row at least that large, aligned to the top and
 * to the right or left edge by isRight, and receives a HandleCallback. With DpSize.Unspecified,
 * the icon takes the modifier directly and receives a HandleResetCallback. Both callbacks are
 * remembered keyed on handleState, so they are rebuilt only when the state object changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

class SelectionHandleContent(
    val position: DpSize,
    val isRight: Boolean,
    val modifier: Modifier,
    val handleState: HandleState,
) {

    @Composable
    operator fun invoke() {
        when {
            // For example, a position of 20.dp×30.dp makes the Row at least 20 dp wide and 30 dp
            // tall, with no upper bound set.
            position != DpSize.Unspecified -> {
                // Absolute arrangements ignore layout direction, so isRight keeps the icon at the
                // physical right edge even in right-to-left layouts.
                val direction = if (isRight) Arrangement.Absolute.Right else Arrangement.Absolute.Left
                val stableWidth = position.width
                val stableHeight = position.height

                Row(
                    modifier = modifier
                        .requiredSizeIn(
                            minWidth = stableWidth,
                            minHeight = stableHeight,
                        ),
                    horizontalArrangement = direction,
                    verticalAlignment = Alignment.Top,
                ) {
                    // 外层 Row 已带上传入的 modifier，图标本身只用空 Modifier
                    SelectionHandleIcon(
                        modifier = Modifier,
                        callback = remember(handleState) { HandleCallback(handleState) },
                        isRight = isRight,
                    )
                }
            }

            else -> {
                SelectionHandleIcon(
                    modifier = modifier,
                    callback = remember(handleState) { HandleResetCallback(handleState) },
                    isRight = isRight,
                )
            }
        }
    }
}

/*
 * Draws a darkening overlay over the node's content to show interaction state. onAttach starts a
 * collector on the node's coroutine scope that sets the three flags from press, hover and focus
 * interactions and requests a redraw, and draw reads those flags. A press draws black at 30%
 * alpha, hover or focus draws 10%, and otherwise only the content is drawn.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

class StateLayerModifierNode(val interactionSource: InteractionSource) :
    DrawModifierNode, Modifier.Node() {

    /**
     * These flags are written only by the collector started in onAttach and read only in draw.
     */
    var isPressed = false
    var isHovered = false
    var isFocused = false

    override fun ContentDrawScope.draw() {
        // 先绘制内容
        drawContent()

        when {
            // Press takes precedence; for example, pressed while focused draws only the 0.3
            // overlay, not both.
            isPressed -> {
                drawRect(
                    color = Color.Black.copy(alpha = 0.3f),
                    size = size
                )
            }
            isHovered || isFocused -> {
                drawRect(
                    color = Color.Black.copy(alpha = 0.1f),
                    size = size
                )
            }
        }
    }

    override fun onAttach() {
        // The node's coroutineScope is cancelled when the node detaches, which ends this
        // collection.
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> isPressed = true
                    is PressInteraction.Release -> isPressed = false
                    is PressInteraction.Cancel -> {
                        // Cancel clears all three flags, not just the press flag.
                        isPressed = false
                        isHovered = false
                        isFocused = false
                    }
                    is HoverInteraction.Enter -> isHovered = true
                    is HoverInteraction.Exit -> isHovered = false
                    is FocusInteraction.Focus -> isFocused = true
                    is FocusInteraction.Unfocus -> isFocused = false
                }
                // Every interaction, including types that match no branch, triggers a redraw.
                invalidateDraw()
            }
        }
    }
}

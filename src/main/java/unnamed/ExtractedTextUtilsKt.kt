package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.toExtractedText() = ExtractedText().apply {
    text = this@toExtractedText.text
    startOffset = 0
    partialEndOffset = this@toExtractedText.text.length

    // We are given the entire content, so this has no meaning.
    partialStartOffset = -1
    // min and max keep selectionStart at or below selectionEnd, even for a reversed selection.
    selectionStart = this@toExtractedText.selection.min
    selectionEnd = this@toExtractedText.selection.max

    /**
     * @see android.widget.TextView.isSingleLine
     */
    flags = if (this@toExtractedText.text.contains('\n')) {
        // Any newline, as in "a\nb", clears the single-line flag.
        0
    } else {
        ExtractedText.FLAG_SINGLE_LINE
    }
}

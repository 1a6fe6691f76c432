package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Refuses an edit that would leave the text with more than maxLines lines, and then calls onLimit. */
class MaxLinesFilter(private val maxLines: Int, private val onLimit: () -> Unit) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        if (result.count { it == '\n' } + 1 <= maxLines) return null
        onLimit()
        return ""
    }
}

/*
 * Makes a ticker container visible and fills its TextView with leading spaces followed by the
 * message. The fill runs one DELAY after the call, so the view has had a chance to be laid out.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

class NativeAdTickerManager {

    companion object {
        const val SPACE_STRING = "   "
        const val DELAY = 10L
        const val MAX_ITERATION = 50
    }

    fun setTickerView(layoutTicker: ViewGroup, textTicker: TextView, tickerMessage: String) {
        layoutTicker.visibility = VISIBLE
        // Marquee ellipsizing scrolls only a selected TextView.
        textTicker.isSelected = true
        textTicker.postDelayed(
            {
                scrollTickerText(textTicker, tickerMessage)
            }, DELAY
        )
    }

    // Pads the text with spaces until it is wider than the view, then appends the message.
    private fun scrollTickerText(textTicker: TextView, tickerMessage: String) {
        var textWidth = 0.0f
        var layoutWidth = 0f
        textTicker.text = ""
        // Runs at most 51 passes. Width is measured before each append, so with a zero-width view
        // the loop stops on the third check with six spaces.
        for (i in 0..MAX_ITERATION) {
            if (textWidth > layoutWidth) {
                break
            }
            textTicker.run {
                text.apply {
                    textWidth = paint.measureText(text, 0, length)
                    text = "$text$SPACE_STRING"
                }
                layoutWidth = width.toFloat()
            }
        }
        textTicker.run {
            text = "$text$tickerMessage"
        }
    }
}

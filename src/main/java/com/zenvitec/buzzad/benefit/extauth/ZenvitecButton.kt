/*
 * Button subclass for the external auth screen. Its constructor reads a color variant and a corner
 * radius from XML and builds a ZenvitecButtonConfig from them. Variant 0 takes its colors from the
 * current BuzzAdTheme, and variant 1 uses fixed overlay and text colors. setTheme swaps the theme
 * and rebuilds the config.
 */
package com.zenvitec.buzzad.benefit.extauth

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzresource.ZenvitecButtonConfig
import androidx.core.content.ContextCompat

class ZenvitecButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : com.zenvitec.buzzresource.ZenvitecButton(context, attrs, defStyleAttr) {

    /**
     * This is declared above init, so it already holds the global theme when init calls
     * updateButtonConfig.
     */
    private var theme: BuzzAdTheme = BuzzAdTheme.globalTheme

    private val colorVariant: Int
    private val cornerRadius: Float

    init {
        // With null attrs, every lookup below returns its default.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BuzzExtauthZenvitecButton,
            0,
            0
        ).apply {
            try {
                // This is 0 when the attribute is absent, which selects the theme-colored style.
                colorVariant = getInteger(
                    R.styleable.BuzzExtauthZenvitecButton_buzzExtauthZenvitecColorVariant,
                    0
                )
                // Falls back to the library's phantombox corner radius dimension, in pixels, as
                // getDimension returns it.
                cornerRadius = getDimension(
                    R.styleable.BuzzExtauthZenvitecButton_buzzExtauthZenvitecCornerRadius,
                    resources.getDimension(com.zenvitec.buzzresource.R.dimen.zenvitec_phantombox_corner_radius_8)
                )
            } finally {
                // Runs in finally, so the TypedArray is recycled even if a lookup throws.
                recycle()
            }
        }

        updateButtonConfig()
    }

    private fun updateButtonConfig() {
        // Background and pressed colors are both the theme's light primary, and the text is the
        // theme's primary, so a press changes nothing but the ripple.
        if (colorVariant == 0) {
            zenvitecButtonConfig = (
                ZenvitecButtonConfig.Builder(context)
                    .defaultButtonColor(theme.colorPrimaryLight(context))
                    .pressedButtonColor(theme.colorPrimaryLight(context))
                    .rippleButtonColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_ripple
                        )
                    )
                    .defaultTextColor(theme.colorPrimary(context))
                    .pressedTextColor(theme.colorPrimary(context))
                    .cornerRadius(cornerRadius)
                    .build()
            )
        } else if (colorVariant == 1) {
            // This variant reads no theme colors, and any other variant value leaves
            // zenvitecButtonConfig unchanged.
            zenvitecButtonConfig = (
                ZenvitecButtonConfig.Builder(context)
                    .defaultButtonColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_lightest
                        )
                    )
                    .pressedButtonColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_pressed
                        )
                    )
                    .rippleButtonColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_background_overlay_ripple
                        )
                    )
                    .defaultTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_text_base
                        )
                    )
                    .pressedTextColor(
                        ContextCompat.getColor(
                            context,
                            com.zenvitec.buzzresource.R.color.zenvitec_phantombox_text_base
                        )
                    )
                    .cornerRadius(cornerRadius)
                    .build()
            )
        }
        // Requests a redraw so the new config appears on screen.
        invalidate()
    }

    /**
     * This changes the appearance only when colorVariant is 0.
     */
    fun setTheme(buzzAdTheme: BuzzAdTheme) {
        theme = buzzAdTheme
        updateButtonConfig()
    }

    companion object {}
}

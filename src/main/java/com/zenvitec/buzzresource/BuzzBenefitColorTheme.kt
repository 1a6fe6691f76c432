/*
 * Holds theme state for the whole process in a singleton: a light/dark/system mode and one primary
 * color for each mode. It builds button and CTA background drawables and night-mode contexts from
 * that state. setThemeColors fills the two colors from a JSON string, and setThemeMode picks the
 * mode. isLightMode resolves the mode, using the context's night flag for SYSTEM, and
 * getPrimaryColor and getThemedContext follow that result. Pressed and disabled colors are made by
 * alpha-blending overlays onto the primary color. Each value is read at call time, so drawables
 * built before a setter call keep the old colors.
 */
package com.zenvitec.buzzresource

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.zenvitec.buzzlib.logger.BuzzLog
import org.json.JSONObject

internal object BuzzBenefitColorTheme {
    /**
     * Used at startup and whenever setThemeColors falls back, for both the light and the dark
     * color.
     */
    private const val DEFAULT_LIGHT_PRIMARY_COLOR_HEX = "#2563EB"

    private var themeMode = BuzzBenefitThemeMode.SYSTEM

    private var lightPrimaryColor: Int = Color.parseColor(DEFAULT_LIGHT_PRIMARY_COLOR_HEX)
    /**
     * Starts equal to the light color until setThemeColors assigns its own value.
     */
    private var darkPrimaryColor: Int = lightPrimaryColor

    /**
     * Replaces the alpha byte and keeps RGB. For example, opacity 0.6 gives (0.6 * 255).toInt() =
     * 153 = 0x99. Values outside 0..1 are clamped first.
     */
    private fun withOpacity(color: Int, opacity: Float): Int {
        val alpha = (opacity.coerceIn(0f, 1f) * 255).toInt()
        return (color and 0x00FFFFFF) or (alpha shl 24)
    }

    /**
     * Source-over blend per channel, weighted by the overlay's alpha. The original's alpha is
     * ignored and the result is always opaque. Example: overlay red 0 at alpha 153 (0.6) over
     * original red 255 gives 0*0.6 + 255*0.4 = 102. toInt truncates fractions.
     */
    private fun blendColor(originalColor: Int, overlayColor: Int): Int {
        val overlayAlpha = Color.alpha(overlayColor) / 255f

        val overlayRed = Color.red(overlayColor)
        val overlayGreen = Color.green(overlayColor)
        val overlayBlue = Color.blue(overlayColor)

        val originalRed = Color.red(originalColor)
        val originalGreen = Color.green(originalColor)
        val originalBlue = Color.blue(originalColor)

        val blendedRed = (overlayRed * overlayAlpha + originalRed * (1 - overlayAlpha)).toInt()
        val blendedGreen = (overlayGreen * overlayAlpha + originalGreen * (1 - overlayAlpha)).toInt()
        val blendedBlue = (overlayBlue * overlayAlpha + originalBlue * (1 - overlayAlpha)).toInt()

        return Color.rgb(blendedRed, blendedGreen, blendedBlue)
    }

    private fun toHexString(color: Int): String {
        // Masking off the alpha byte keeps the output at exactly six hex digits.
        return String.format("#%06X", 0xFFFFFF and color)
    }

    // Special Views
    fun getButtonBackground(context: Context): StateListDrawable {
        // The pressed color is the primary color with a resource overlay blended on top; the
        // corner radius comes from a dimension resource.
        val normalColor = getPrimaryColor(context)
        val pressedColor = run {
            val pressOverlayColor = ContextCompat.getColor(context, R.color.zenvitec_components_button_pressed_overlay)
            blendColor(normalColor, pressOverlayColor)
        }

        val cornerRadius = context.resources.getDimension(R.dimen.zenvitec_components_button_size_large_radii)

        val normalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(normalColor)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(pressedColor)
        }

        return StateListDrawable().apply {
            // StateListDrawable uses the first state set that matches, so the empty catch-all set
            // must be added last.
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), normalDrawable)
        }
    }

    fun getCtaViewBackground(context: Context): StateListDrawable {
        // Pressed is listed first, so it wins over selected. The selected and not-enabled states
        // share one disabled drawable.
        val normalColor = getPrimaryColor(context)
        val pressedColor = run {
            val pressOverlayColor = ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_button_pressed_overlay)
            blendColor(normalColor, pressOverlayColor)
        }
        val disabledColor = run {
            val backgroundColor = ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default)
            // The disabled color is the background with the primary color blended over it at 60%,
            // which looks like a faded primary on a solid background.
            val primaryColorWithOpacity = withOpacity(normalColor, 0.6f)
            blendColor(backgroundColor, primaryColorWithOpacity)
        }

        // A radius this large gives pill-shaped ends, because GradientDrawable caps the radius at
        // half of the shorter side.
        val cornerRadius = 1000f

        val normalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(normalColor)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(pressedColor)
        }

        val disabledDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(disabledColor)
        }

        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(android.R.attr.state_selected), disabledDrawable)
            // A negated attribute matches when the state is absent, that is, when the view is
            // disabled.
            addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
            addState(intArrayOf(), normalDrawable)
        }
    }

    // Util
    fun getPrimaryColor(context: Context): Int {
        // Resolves the mode on every call, so the result can change after setThemeMode or after a
        // system night-mode switch.
        return if (isLightMode(context)) {
            lightPrimaryColor
        } else {
            darkPrimaryColor
        }
    }

    fun getThemedContext(context: Context): Context {
        // Overrides only the night bits of a copy of the configuration, so resources from the
        // returned context resolve as light or dark to match isLightMode even when the system
        // setting differs.
        return context.createConfigurationContext(
            if (isLightMode(context)) {
                Configuration(context.resources.configuration).apply {
                    uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
                }
            } else {
                Configuration(context.resources.configuration).apply {
                    uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
                }
            }
        )
    }

    fun isLightMode(context: Context): Boolean {
        return when (themeMode) {
            BuzzBenefitThemeMode.LIGHT -> {
                true
            }

            BuzzBenefitThemeMode.DARK -> {
                false
            }

            BuzzBenefitThemeMode.SYSTEM -> {
                // SYSTEM follows the context's night flag, and an undefined flag counts as light.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> true
                    Configuration.UI_MODE_NIGHT_YES -> false
                    else -> true
                }
            }
        }
    }

    fun setThemeColors(benefitWebThemeColorJsonString: String) {

        BuzzLog.d("BuzzBenefitColorTheme", "updateThemeColor 1\n\t$benefitWebThemeColorJsonString")

        var colorPrimaryHexLight = DEFAULT_LIGHT_PRIMARY_COLOR_HEX
        // The dark fallback is the light default, so a failed parse leaves both modes with the
        // same color.
        var colorPrimaryHexDark = DEFAULT_LIGHT_PRIMARY_COLOR_HEX
        try {
            val data = JSONObject(benefitWebThemeColorJsonString)

            // A missing key jumps to the catch block before either variable changes, so both
            // colors keep the default.
            if (!data.has("lightPrimary")) throw IllegalArgumentException("lightPrimary is required.")
            colorPrimaryHexLight = data.getString("lightPrimary")

            colorPrimaryHexDark = if (data.has("darkPrimary")) {
                data.getString("darkPrimary")
            } else {
                colorPrimaryHexLight
            }
        } catch (e: Exception) {
            BuzzLog.e(
                "BuzzBenefitColorTheme",
                "Failed to parse BuzzBenefitWebThemeColor. Use default color."
            )
        }

        // Parsing happens outside the try block, so a string that Color.parseColor rejects throws
        // to the caller.
        lightPrimaryColor = Color.parseColor(colorPrimaryHexLight)
        darkPrimaryColor = Color.parseColor(colorPrimaryHexDark)

        BuzzLog.d(
            "BuzzBenefitColorTheme",
            """
            |updateThemeColor 2
            |	primaryColorLight: ${toHexString(lightPrimaryColor)} ($lightPrimaryColor)
            |	primaryColorDark: ${toHexString(darkPrimaryColor)} ($darkPrimaryColor)
            |""".trimMargin()
        )
    }

    fun setThemeMode(themeMode: BuzzBenefitThemeMode) {
        // Only future calls see the new mode; drawables and contexts already built are not
        // updated.
        BuzzLog.d(
            "BuzzBenefitColorTheme",
            "updateThemeMode. old: ${this.themeMode}, new: $themeMode"
        )

        this.themeMode = themeMode
    }
}

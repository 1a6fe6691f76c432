/*
 * Supplies the colors and button backgrounds for benefit screens, choosing a light or dark variant
 * of each color. The object holds one palette and one theme mode. setThemeColors replaces the
 * palette from JSON, and setThemeMode changes the mode. Each getter reads both values at call time
 * through isLightMode, so changes reach only values and drawables built afterwards.
 */
package com.zenvitec.buzzlib.buzzresource

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.zenvitec.buzzlib.R
import com.zenvitec.buzzlib.logger.BuzzLog

import org.json.JSONObject

object BuzzBenefitColorTheme {
    /**
     * Holds the light and dark variant of one color as ARGB ints.
     */
    private data class ColorSet(
        val light: Int,
        val dark: Int
    ) {
        fun pick(isLight: Boolean): Int = if (isLight) light else dark
    }

    /**
     * primary feeds getButtonBackground, labelPointBase feeds the CTA background, and
     * labelPointContent feeds the CTA text color.
     */
    private data class ThemePalette(
        val primary: ColorSet,
        val labelPointBase: ColorSet,
        val labelPointContent: ColorSet
    )

    /**
     * 공통: "#RRGGBB" 또는 "#RRGGBBAA" -> Int(Android Color)
     * - #RRGGBB      -> 불투명
     * - #RRGGBBAA    -> withAlpha
     */
    internal fun parseHexColor(hex: String): Int {
        /**
         * Removes surrounding whitespace and a single leading '#'.
         */
        val clean = hex.trim().removePrefix("#")
        val colorStr = when (clean.length) {
            // Color.parseColor expects alpha first, so eight-digit input is rotated: "#11223344"
            // gives "11223344", which is rebuilt as "#44112233".
            8 -> {
                // RRGGBBAA(#RRGGBBAA) -> AARRGGBB(#AARRGGBB)로 치환
                val rrggbb = clean.substring(0, 6)
                val aa = clean.substring(6, 8)
                "#$aa$rrggbb"
            }

            // Six digits have '#' put back and parse as opaque. Any other length passes the
            // original string to parseColor unchanged.
            6 -> "#$clean"

            else -> hex
        }

        /**
         * Throws IllegalArgumentException on malformed input. setThemeColors catches this.
         */
        return Color.parseColor(colorStr)
    }

    /**
     * Starting palette, used until setThemeColors succeeds. Each light/dark pair is equal here, so
     * until then the mode does not change any color.
     */
    private var palette: ThemePalette = ThemePalette(
        primary = ColorSet(
            light = parseHexColor("#2563EB"),
            dark = parseHexColor("#2563EB")
        ),
        labelPointBase = ColorSet(
            light = parseHexColor("#2563EB"),
            dark = parseHexColor("#2563EB")
        ),
        labelPointContent = ColorSet(
            light = parseHexColor("#F9F8FB"),
            dark = parseHexColor("#F9F8FB")
        )
    )

    /**
     * Stays SYSTEM until setThemeMode is called.
     */
    private var themeMode: BuzzBenefitThemeMode = BuzzBenefitThemeMode.SYSTEM

    private fun toHexString(color: Int): String {
        // Masks off alpha so only six digits print, e.g. 0x80112233 becomes "#112233". Used only
        // for debug logging.
        return "#%06X".format(color and 0x00FFFFFF)
    }

    fun setThemeMode(themeMode: BuzzBenefitThemeMode) {
        BuzzLog.d(
            TAG,
            "updateThemeMode. old: ${this.themeMode}, new: $themeMode"
        )

        // Only stores the mode. Contexts and drawables that already exist are not refreshed.
        this.themeMode = themeMode
    }

    fun getThemedContext(context: Context): Context {
        val isLight = isLightMode(context)

        // Works on a copy, so the caller's configuration is left untouched. Clearing the night
        // bits before setting NO or YES makes resources from the returned context match
        // isLightMode even when the device setting differs.
        val config = android.content.res.Configuration(context.resources.configuration).apply {
            if (isLight) {
                uiMode =
                    (uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK.inv()) or
                            android.content.res.Configuration.UI_MODE_NIGHT_NO
            } else {
                uiMode =
                    (uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK.inv()) or
                            android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        }

        // Each call creates a new context.
        return context.createConfigurationContext(config)
    }

    fun isLightMode(context: Context): Boolean {
        return when (themeMode) {
            BuzzBenefitThemeMode.LIGHT -> true
            BuzzBenefitThemeMode.DARK -> false
            BuzzBenefitThemeMode.SYSTEM -> {
                // The mask keeps only the night bits of uiMode.
                val uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_NO -> true
                    // UI_MODE_NIGHT_UNDEFINED or any other value is treated as light.
                    Configuration.UI_MODE_NIGHT_YES -> false
                    else -> true // fallback
                }
            }
        }
    }

    fun getPrimaryColor(context: Context): Int = palette.primary.pick(isLightMode(context))

    fun getCtaViewBackground(context: Context): StateListDrawable {
        // The CTA background is built from the label point base, not the primary color.
        val base = getLabelPointBase(context)
        val overlay = ContextCompat.getColor(context, R.color.zenvitec_components_button_pressed_overlay)
        // compositeColors draws the overlay color over base, so the pressed color is base seen
        // through the overlay's alpha.
        val pressed = ColorUtils.compositeColors(overlay, base)

        // Fixed radius, unlike the dimension resource that getButtonBackground uses.
        val radius = 1000f

        val normalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(base)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(pressed)
        }

        return StateListDrawable().apply {
            // StateListDrawable uses the first entry whose states all match. Pressed must
            // therefore come before the empty set, which matches every state. The selected and
            // disabled entries reuse the normal drawable.
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(android.R.attr.state_selected), normalDrawable)
            addState(intArrayOf(-android.R.attr.state_enabled), normalDrawable)
            addState(intArrayOf(), normalDrawable)
        }
    }

    /**
     * - positive(primary): default button
     */
    fun getButtonBackground(context: Context): StateListDrawable {
        val primary = getPrimaryColor(context)

        val overlay = ContextCompat.getColor(context, R.color.zenvitec_components_button_pressed_overlay)
        // Same pressed tint as the CTA, applied over primary.
        val pressed = ColorUtils.compositeColors(overlay, primary)

        // getDimension returns pixels already scaled for the display density.
        val radius = context.resources.getDimension(
            R.dimen.zenvitec_components_button_size_large_radii
        )

        val normalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(primary)
        }

        val pressedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(pressed)
        }

        // Only pressed differs. Every other state, disabled included, falls to the normal
        // drawable.
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            addState(intArrayOf(), normalDrawable)
        }
    }

    fun getLabelPointContent(context: Context): Int = palette.labelPointContent.pick(isLightMode(context))

    fun getLabelPointBase(context: Context): Int = palette.labelPointBase.pick(isLightMode(context))

    /**
     * CTA 텍스트 색상
     */
    fun getCtaTextColor(context: Context): Int = getLabelPointContent(context)

    /**
     * JSON 포맷:
     * {
     *   "light": { "primary": "#2563EB", "labelPointBase": "#2563EB", "labelPointContent": "#F9F8FB" },
     *   "dark" : { "primary": "#2563EB", "labelPointBase": "#2563EB", "labelPointContent": "#F9F8FB" }
     * }
     */
    fun setThemeColors(benefitWebThemeColorJsonString: String) {
        BuzzLog.d(
            TAG,
            "updateThemeColor 1\n" +
                    "\t$benefitWebThemeColorJsonString"
        )

        // These defaults match the starting palette and act as fallbacks for blank fields.
        var primaryColorLight: String = "#2563EB"
        var primaryColorDark: String = primaryColorLight
        var labelPointBaseLight: String = "#2563EB"
        var labelPointBaseDark: String = labelPointBaseLight
        var labelPointContentLight: String = "#F9F8FB"
        var labelPointContentDark: String = labelPointContentLight
        try {
            // Invalid JSON throws JSONException, which the catch below handles.
            val themeJson = JSONObject(benefitWebThemeColorJsonString)

            // optJSONObject returns null when the key is missing or is not an object. Throwing
            // here skips the palette update.
            val light = themeJson.optJSONObject("light") ?: throw IllegalArgumentException("light is required.")
            // optString returns "" for a missing key, so the blank check covers missing, empty and
            // whitespace-only values alike.
            primaryColorLight = light.optString("primary").takeIf { it.isNotBlank() } ?: primaryColorLight
            // A missing light label base falls back to the light primary; a missing light label
            // content keeps its default.
            labelPointBaseLight = light.optString("labelPointBase").takeIf { it.isNotBlank() } ?: primaryColorLight
            labelPointContentLight =
                light.optString("labelPointContent").takeIf { it.isNotBlank() } ?: labelPointContentLight

            val dark = themeJson.optJSONObject("dark") ?: throw IllegalArgumentException("dark is required.")
            // Dark fields fall back to their light counterparts. For
            // {"light":{"primary":"#111111"},"dark":{}}, primary and label base become #111111 and
            // label content keeps its default.
            primaryColorDark = dark.optString("primary").takeIf { it.isNotBlank() } ?: primaryColorLight
            labelPointBaseDark = dark.optString("labelPointBase").takeIf { it.isNotBlank() } ?: labelPointBaseLight
            labelPointContentDark =
                dark.optString("labelPointContent").takeIf { it.isNotBlank() } ?: labelPointContentLight

            // The palette is replaced only after all six strings parse. One bad value aborts the
            // whole update and keeps the palette that was in place before the call.
            palette = ThemePalette(
                primary = ColorSet(
                    parseHexColor(primaryColorLight),
                    parseHexColor(primaryColorDark)
                ),
                labelPointBase = ColorSet(
                    parseHexColor(labelPointBaseLight),
                    parseHexColor(labelPointBaseDark)
                ),
                labelPointContent = ColorSet(
                    parseHexColor(labelPointContentLight),
                    parseHexColor(labelPointContentDark)
                )
            )
        } catch (_: Exception) {
            // Logged only and not rethrown, so callers cannot tell that the update failed.
            BuzzLog.e(
                TAG,
                "Failed to parse BuzzBenefitWebThemeColor. Use default color."
            )
        }

        // Logs the palette in effect after the call, whether or not parsing succeeded.
        BuzzLog.d(
            TAG,
            "updateThemeColor 2\n" +
                    "\tprimaryColorLight: ${toHexString(palette.primary.light)} (${palette.primary.light})\n" +
                    "\tprimaryColorDark: ${toHexString(palette.primary.dark)} (${palette.primary.dark})\n" +
                    "\tlabelPointBaseLight: ${toHexString(palette.labelPointBase.light)} (${palette.labelPointBase.light})\n" +
                    "\tlabelPointBaseDark: ${toHexString(palette.labelPointBase.dark)} (${palette.labelPointBase.dark})\n" +
                    "\tlabelPointContentLight: ${toHexString(palette.labelPointContent.light)} (${palette.labelPointContent.light})\n" +
                    "\tlabelPointContentDark: ${toHexString(palette.labelPointContent.dark)} (${palette.labelPointContent.dark})\n"
        )
    }

    private const val TAG = "BuzzBenefitColorTheme"
}

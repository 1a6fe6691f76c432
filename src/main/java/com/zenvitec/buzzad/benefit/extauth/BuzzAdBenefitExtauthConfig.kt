/*
 * Holds the settings for the external-auth login screen: app icon, theme color, return deep link,
 * and login title and description. A Builder bound to a Context collects optional values. When
 * built, it fills an unset icon from the app's info and an unset deep link from string resources.
 * The theme color is turned into a ColorStateList once, at construction.
 */
package com.zenvitec.buzzad.benefit.extauth

import android.content.Context
import android.content.res.ColorStateList

import androidx.core.graphics.ColorUtils

import com.zenvitec.buzzad.benefit.config.FeatureConfig

class BuzzAdBenefitExtauthConfig(
    val publisherAppIcon: Int?,
    val themeColor: Int?,
    val comebackDeeplink: String,
    val loginTitle: String,
    val loginDescription: String
) : FeatureConfig {
    /**
     * Null when no theme color was given.
     */
    val themeColorStateList: ColorStateList? = themeColor?.toColorStateList()

    class Builder(
        private val context: Context
    ) {
        private var appIcon: Int? = null
        private var themeColor: Int? = null
        private var comebackDeeplink: String? = null
        // Title and description start from string resources, so their setters only override them.
        private var loginTitle: String = context.getString(R.string.bz_extauth_login_single_provider_title)
        private var loginDescription: String =
            context.getString(R.string.bz_extauth_login_single_provider_description)

        fun setAppIcon(publisherAppIcon: Int) = apply { this.appIcon = publisherAppIcon }
        fun setThemeColor(themeColor: Int) = apply { this.themeColor = themeColor }
        fun setComebackDeeplink(comebackDeeplink: String) = apply { this.comebackDeeplink = comebackDeeplink }
        fun setLoginTitle(title: String) = apply { this.loginTitle = title }
        fun setLoginDescription(description: String) =
            apply { this.loginDescription = description }

        private fun applyDefaults() {
            if (appIcon == null) {
                appIcon = context.applicationInfo?.icon
            }

            if (comebackDeeplink == null) {
                // Composed as scheme, "://", package name and then the path resource appended
                // directly, with no separator added between them.
                comebackDeeplink =
                    "${context.getString(R.string.buzz_extauth_deeplink_scheme)}://${context.packageName}${
                        context.getString(R.string.buzz_extauth_deeplink_path)
                    }"
            }
        }

        fun build(): BuzzAdBenefitExtauthConfig {
            // This must run first: otherwise an unset comebackDeeplink stays null and the non-null
            // assertion below throws.
            applyDefaults()
            return BuzzAdBenefitExtauthConfig(
                publisherAppIcon = appIcon,
                themeColor = themeColor,
                comebackDeeplink = comebackDeeplink!!,
                loginTitle = loginTitle,
                loginDescription = loginDescription
            )
        }
    }
}

private fun Int.toColorStateList(): ColorStateList {
    // The pressed state gets alpha 45 and every other state alpha 25, both keeping the color's
    // RGB. The empty state set matches everything, so it must stay last.
    return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(
        ColorUtils.setAlphaComponent(this, 45),
        ColorUtils.setAlphaComponent(this, 25)
    ))
}

/*
 * Holds the settings for the external auth login screen: an optional app icon, a deeplink that
 * leads back to the app, and the login title and description. The nested Builder takes optional
 * chained setters, and build() fills in any unset icon or deeplink from the Context before it
 * creates the config.
 */
package com.zenvitec.buzzad.benefit.extauth

import android.content.Context
import com.zenvitec.buzzad.benefit.config.FeatureConfig

class ExtauthConfig constructor(
    val publisherAppIcon: Int?,
    val comebackDeeplink: String,
    val loginTitle: String,
    val loginDescription: String
) : FeatureConfig {

    class Builder(private val context: Context) {
        private var publisherAppIcon: Int? = null
        private var comebackDeeplink: String? = null
        /**
         * Title and description start as localized resource strings read when the Builder is
         * created, so the setters only override them.
         */
        private var loginTitle: String = context.getString(R.string.buzz_extauth_login_single_provider_title)
        private var loginDescription: String = context.getString(R.string.buzz_extauth_login_single_provider_description)

        fun setAppIcon(publisherAppIcon: Int) = apply {
            this.publisherAppIcon = publisherAppIcon
        }

        fun setComebackDeeplink(comebackDeeplink: String) = apply {
            this.comebackDeeplink = comebackDeeplink
        }

        fun setLoginTitle(title: String) = apply {
            loginTitle = title
        }

        fun setLoginDescription(description: String) = apply {
            loginDescription = description
        }

        /**
         * applyDefaults must run first, because it guarantees a non-null comebackDeeplink and
         * keeps the !! below from throwing.
         */
        fun build(): ExtauthConfig {
            applyDefaults()
            return ExtauthConfig(
                publisherAppIcon,
                comebackDeeplink!!,
                loginTitle,
                loginDescription
            )
        }

        private fun applyDefaults() {
            if (publisherAppIcon == null) {
                // Falls back to the host application's icon, and stays null only when
                // applicationInfo is null.
                publisherAppIcon = context.applicationInfo?.icon
            }

            if (comebackDeeplink == null) {
                comebackDeeplink =
                    context.getString(R.string.buzz_extauth_deeplink_scheme) + "://" +
                            context.packageName +
                            context.getString(R.string.buzz_extauth_deeplink_path)
            }
        }
    }
}

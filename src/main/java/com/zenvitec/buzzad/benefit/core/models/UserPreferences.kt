/*
 * Holds the user's SDK settings; Builder starts from earlier preferences or from the defaults.
 */
package com.zenvitec.buzzad.benefit.core.models

/**
 * The user's settings for the SDK (video autoplay).
 */
data class UserPreferences(val autoplayType: AutoplayType) {

    class Builder(userPreferences: UserPreferences? = null) {
        /**
         * With no earlier preferences, autoplay starts as ON_WIFI.
         */
        private var autoplayType: AutoplayType = userPreferences?.autoplayType ?: AutoplayType.ON_WIFI

        fun autoplayType(autoplayType: AutoplayType) = apply { this.autoplayType = autoplayType }

        fun build() = UserPreferences(autoplayType)
    }
}

/*
 * Holds optional text and drawable overrides for the bridge point screen. Only the nested Builder
 * can create one, because the constructor is private. Each Builder setter stores one value and
 * returns the builder for chaining, and build copies whatever was set. Any field never set stays
 * null, and BridgePointFragment then falls back to its own default text or icon. Being
 * Serializable lets an instance travel in a fragment's arguments Bundle under
 * BridgePointFragment.EXTRA_CONFIG.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import androidx.annotation.DrawableRes
import java.io.Serializable

class BridgePointConfig private constructor(
    var title: String?,
    var description: String?,
    @DrawableRes
    var topImage: Int?,
    @DrawableRes
    var rewardIcon: Int?,
    @DrawableRes
    var highlightedRewardIcon: Int?,
    @DrawableRes
    var appCurrencyIcon: Int?
) : Serializable {

    class Builder {
        private var title: String? = null
        private var description: String? = null

        @DrawableRes
        private var topImage: Int? = null

        @DrawableRes
        private var rewardIcon: Int? = null

        @DrawableRes
        private var highlightedRewardIcon: Int? = null

        @DrawableRes
        private var appCurrencyIcon: Int? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun description(description: String): Builder {
            this.description = description
            return this
        }

        fun topImage(@DrawableRes topImageResId: Int): Builder {
            this.topImage = topImageResId
            return this
        }

        /**
         * Drawable to show at points and unfilled buttons on point page
         */
        fun rewardIcon(@DrawableRes rewardIconDrawableRes: Int): Builder {
            this.rewardIcon = rewardIconDrawableRes
            return this
        }

        /**
         * Drawable to show at filled button on point page
         */
        fun highlightedRewardIcon(@DrawableRes highlightedRewardIconDrawableRes: Int): Builder {
            this.highlightedRewardIcon = highlightedRewardIconDrawableRes
            return this
        }

        /**
         * Drawable to show at last active button on point page
         */
        fun appCurrencyIcon(@DrawableRes appCurrencyIconDrawableRes: Int): Builder {
            this.appCurrencyIcon = appCurrencyIconDrawableRes
            return this
        }

        /**
         * Works with nothing set, giving a config whose fields are all null; each call makes a new
         * instance from the builder's current values.
         */
        fun build() =
            BridgePointConfig(
                title,
                description,
                topImage,
                rewardIcon,
                highlightedRewardIcon,
                appCurrencyIcon
            )
    }
}

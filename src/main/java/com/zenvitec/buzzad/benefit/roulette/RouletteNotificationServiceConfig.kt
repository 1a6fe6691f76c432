/*
 * Immutable settings for a roulette notification, made only through the nested Builder. Each
 * builder method stores one value and returns the same builder for chaining; build copies the
 * current values through the private secondary constructor. Any field never set stays null in the
 * result.
 */
package com.zenvitec.buzzad.benefit.roulette

import androidx.annotation.DrawableRes

class RouletteNotificationServiceConfig private constructor(
    val channelName: String?,
    val largeIconResourceId: Int?,
    val smallIconResourceId: Int?,
    val text: String?,
    val title: String?,
) {
    private constructor(builder: Builder) : this(
        builder.channelName,
        builder.largeIconResourceId,
        builder.smallIconResourceId,
        builder.text,
        builder.title,
        )

    /**
     * The builder of RouletteNotificationServiceConfig
     */
    class Builder {
        // Setters are private, so values are readable from outside but can change only through the
        // chaining methods below.
        var channelName: String? = null
            private set
        var largeIconResourceId: Int? = null
            private set
        var smallIconResourceId: Int? = null
            private set
        var text: String? = null
            private set
        var title: String? = null
            private set

        fun channelName(channelName: String) = apply {
            this.channelName = channelName
        }
        fun largeIconResourceId(@DrawableRes largeIconResourceId: Int) = apply {
            this.largeIconResourceId = largeIconResourceId
        }
        fun smallIconResourceId(@DrawableRes largeIconResourceId: Int) = apply {
            this.smallIconResourceId = largeIconResourceId
        }
        fun text(text: String) = apply {
            this.text = text
        }
        fun title(title: String) = apply {
            this.title = title
        }

        // Each call takes a snapshot, so setter calls made after build do not alter configs
        // already built.
        fun build() = RouletteNotificationServiceConfig(this)
    }
}

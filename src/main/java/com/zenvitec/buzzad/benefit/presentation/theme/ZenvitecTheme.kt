package com.zenvitec.buzzad.benefit.presentation.theme

import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.base.R

/**
 * The public theme: the SDK's internal theme plus the reward icon. T is the concrete theme, so
 * the setters chain on it.
 */
@Suppress("UNCHECKED_CAST")
open class ZenvitecTheme<T : ZenvitecTheme<T>> : ZenvitecThemeInternal<T>() {
    @DrawableRes
    var rewardIcon: Int = R.drawable.bz_ic_reward
        private set

    fun rewardIcon(@DrawableRes rewardIcon: Int): T {
        this.rewardIcon = rewardIcon
        return this as T
    }

    /** Copies the other theme's values onto this one. */
    fun apply(other: ZenvitecTheme<*>): T {
        super.apply(other)
        rewardIcon = other.rewardIcon
        return this as T
    }
}

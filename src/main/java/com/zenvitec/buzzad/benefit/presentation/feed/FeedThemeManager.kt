/*
 * Holds one theme per feed unit in memory for the life of the process; a unit with no theme,
 * including after remove or clear, gets BuzzAdFeed.defaultFeedTheme.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

internal object FeedThemeManager {
    private val themes: LinkedHashMap<String, BuzzAdFeedTheme> = LinkedHashMap()

    @JvmStatic
    fun get(unitId: String): BuzzAdFeedTheme = themes[unitId] ?: BuzzAdFeed.defaultFeedTheme

    @JvmStatic
    fun set(unitId: String, theme: BuzzAdFeedTheme) {
        themes[unitId] = theme
    }

    @JvmStatic
    fun remove(unitId: String) {
        themes.remove(unitId)
    }

    @JvmStatic
    fun clear() {
        themes.clear()
    }
}

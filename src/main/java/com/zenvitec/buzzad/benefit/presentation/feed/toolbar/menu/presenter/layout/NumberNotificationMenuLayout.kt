/*
 * Shows a count as a number badge: counts 1 to 9 appear as digits, larger counts as a nine-plus
 * image, and zero or less hides the badge layout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context

/**
 * Menu item with number badge
 */
class NumberNotificationMenuLayout(
    context: Context, val iconResId: Int, val tintResId: Int?
) : MenuLayout(context, iconResId, tintResId) {

    override fun updateNotificationBadge(count: Int) {
        if (count > HIDE_BADGE_COUNT) {
            getCountNotificationBadgeLayout().visibility = VISIBLE
            // For example, 12 shows the nine-plus image and hides the text, while 7 sets the text
            // to "7".
            if (count > 9) {
                getCountNotificationBadgeNinePlus().visibility = VISIBLE
                getCountNotificationBadge().visibility = GONE
            } else {
                getCountNotificationBadgeNinePlus().visibility = GONE
                getCountNotificationBadge().visibility = VISIBLE
                getCountNotificationBadge().text = count.toString()
            }
        } else {
            getCountNotificationBadgeLayout().visibility = GONE
        }
    }
}

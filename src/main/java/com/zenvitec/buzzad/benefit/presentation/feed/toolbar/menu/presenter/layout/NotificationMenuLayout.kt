package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context

/**
 * Menu layout to render a menu item with icon + badge image.
 */
class NotificationMenuLayout(
    context: Context, val iconResId: Int, val tintResId: Int?
) : MenuLayout(context, iconResId, tintResId) {

    override fun updateNotificationBadge(count: Int) {
        // Any positive count shows the same dot, e.g. 1 and 50 look identical.
        if (count > HIDE_BADGE_COUNT) {
            getNotificationBadge().visibility = VISIBLE
        } else {
            getNotificationBadge().visibility = GONE
        }
    }
}

package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context

/**
 * Menu layout to render a menu item with icon.
 */
class DefaultMenuLayout(
    context: Context, iconResId: Int, tintResId: Int? = null
) : MenuLayout(context, iconResId, tintResId) {
    /**
     * Left empty on purpose: this layout has no badge, so any count leaves the item unchanged.
     */
    override fun updateNotificationBadge(count: Int) {

    }
}

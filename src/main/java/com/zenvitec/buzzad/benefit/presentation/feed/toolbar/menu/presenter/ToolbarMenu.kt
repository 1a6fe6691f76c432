/*
 * A feed toolbar menu that can refresh its notification badge and return its MenuLayout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout

interface ToolbarMenu {
    fun updateNotificationBadge()

    fun getLayout(): MenuLayout
}

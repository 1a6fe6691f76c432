/*
 * Connects one menu layout to one notification-count use case, so that the layout's badge shows
 * the latest count. Callers get the layout through getLayout and refresh the badge by calling
 * updateNotificationBadge.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

class DefaultToolbarMenu(
    private val menuLayout: MenuLayout,
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
) : ToolbarMenu {

    /**
     * Each call subscribes to a fresh execution. Counts of zero or below are passed as 0, so -3
     * becomes 0 while 5 passes through unchanged.
     */
    override fun updateNotificationBadge() {
        getNotificationCountUseCase.execute().subscribe(
            { count ->
                if (count <= 0) {
                    menuLayout.updateNotificationBadge(0)
                } else {
                    menuLayout.updateNotificationBadge(count)
                }
            },
            {
                // Hide the badge when the count cannot be loaded
                menuLayout.updateNotificationBadge(0)
            }
        )
    }

    override fun getLayout(): MenuLayout = menuLayout
}

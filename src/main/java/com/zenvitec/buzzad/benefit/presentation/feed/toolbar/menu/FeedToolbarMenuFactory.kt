/*
 * Builds a toolbar menu for a given MenuType by pairing a menu layout with the use case that
 * supplies its badge count. ROULETTE gets a NumberNotificationMenuLayout whose icon is not tinted.
 * SETTINGS and INQUIRY get a DefaultMenuLayout tinted with the theme's primary color. Any other
 * type yields null, so callers must handle a missing menu. The theme is read each time create
 * runs, so it must be assigned before menus are created.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.InquiryGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.SettingsGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.DefaultToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.ToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.DefaultMenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.NumberNotificationMenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette.RouletteGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class FeedToolbarMenuFactory(
    private val rouletteGetNotificationBadgeCountUseCase: RouletteGetNotificationCountUseCase,
    private val settingsGetNotificationBadgeCountUseCase: SettingsGetNotificationCountUseCase,
    private val inquiryGetNotificationBadgeCountUseCase: InquiryGetNotificationCountUseCase,
) : ToolbarMenuFactory {

    /**
     * Mutable and read only inside create. Changing it affects menus built afterwards, while menus
     * already built keep the tint resolved when they were created.
     */
    var buzzAdFeedTheme: ZenvitecTheme<BuzzAdFeedTheme> = BuzzAdFeedTheme.getDefault()

    override fun create(context: Context, type: MenuType): ToolbarMenu? {
        return when (type) {
            // iconTint is null here, so the roulette drawable is left untinted, unlike the other
            // two menus.
            MenuType.ROULETTE ->
                DefaultToolbarMenu(
                    menuLayout = NumberNotificationMenuLayout(
                        context = context,
                        iconRes = R.drawable.bz_feed_toolbar_roulette,
                        iconTint = null
                    ),
                    getNotificationCountUseCase = rouletteGetNotificationBadgeCountUseCase
                )
            // The tint is resolved from the theme with this context at creation time, not each
            // time the menu is drawn.
            MenuType.SETTINGS ->
                DefaultToolbarMenu(
                    menuLayout = DefaultMenuLayout(
                        context = context,
                        iconRes = R.drawable.bzv_ic_menu_hamburger,
                        iconTint = buzzAdFeedTheme.colorPrimary(context)
                    ),
                    getNotificationCountUseCase = settingsGetNotificationBadgeCountUseCase
                )
            MenuType.INQUIRY ->
                DefaultToolbarMenu(
                    menuLayout = DefaultMenuLayout(
                        context = context,
                        iconRes = R.drawable.bzv_ic_circle_question,
                        iconTint = buzzAdFeedTheme.colorPrimary(context)
                    ),
                    getNotificationCountUseCase = inquiryGetNotificationBadgeCountUseCase
                )
            else -> null
        }
    }

}

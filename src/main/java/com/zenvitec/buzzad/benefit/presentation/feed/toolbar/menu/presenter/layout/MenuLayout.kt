/*
 * Builds a toolbar menu item by inflating one item layout, setting its icon and optional tint, and
 * adding it to this RelativeLayout. Subclasses decide how a notification count appears by
 * implementing updateNotificationBadge and reaching the badge views through the public getters.
 * Tint can change later through setTint, or through changeTint, which retints only an icon that
 * already has a tint list.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R

abstract class MenuLayout(
    context: Context, iconResId: Int, tintResId: Int? = null
) : RelativeLayout(context) {
    /**
     * Inflated with a null parent, so it stays detached until init calls addView; the badge
     * lookups below run against this view in declaration order.
     */
    private val itemView =
        View.inflate(context, R.layout.zenvitec_feed_view_feed_toolbar_menu_item, null)
    private val notificationBadgeView: ImageView = itemView.findViewById(R.id.notificationBadge)
    private val countNotificationBadgeLayoutView: LinearLayout =
        itemView.findViewById(R.id.countNotificationBadgeLayout)
    private val countNotificationBadgeNinePlusView: ImageView =
        itemView.findViewById(R.id.countNotificationBadgeNinePlus)
    private val countBadgeText: TextView = itemView.findViewById(R.id.countNotificationBadge)

    private val icon: ImageView
        get() = itemView.findViewById(R.id.menuIcon)

    /**
     * True once any tint list is on the icon, whether from the constructor's tintResId or a later
     * setTint.
     */
    private val hasIconTint: Boolean
        get() = ImageViewCompat.getImageTintList(icon) != null

    init {
        icon.setImageResource(iconResId)
        tintResId?.let {
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(it))
        }

        addView(itemView)
    }

    fun getNotificationBadge(): ImageView = notificationBadgeView

    fun getCountNotificationBadgeLayout(): LinearLayout = countNotificationBadgeLayoutView

    fun getCountNotificationBadgeNinePlus(): ImageView = countNotificationBadgeNinePlusView

    fun getCountNotificationBadge(): TextView = countBadgeText

    /**
     * An icon built without tintResId keeps its own colors here; setTint forces a tint regardless.
     */
    internal fun changeTint(tintResId: Int) {
        if (hasIconTint) {
            setTint(tintResId)
        }
    }

    /**
     * The value goes straight into ColorStateList.valueOf, so it is used as a color int rather
     * than resolved as a resource.
     */
    fun setTint(tintResId: Int) {
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(tintResId))
    }

    abstract fun updateNotificationBadge(count: Int)

    companion object {
        // NotificationMenuLayout and NumberNotificationMenuLayout show a badge only for counts
        // above HIDE_BADGE_COUNT.
        const val HIDE_BADGE_COUNT = 0
        const val SHOW_BADGE_COUNT = 1
    }
}

/*
 * A FrameLayout that inflates the default toolbar layout into itself. It offers setters for the
 * icon, its tint, the title text and appearance, and the icon click. Menu layouts are added to the
 * right-side container in the order of the calls, so they appear in that order.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout

class FeedToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the root attaches the layout and returns this view. The lookups below
     * then find the inflated children, and a missing id fails while the view is being constructed.
     */
    private val view: View = inflate(context, R.layout.bz_view_feed_toolbar_default, this)
    private val rightMenuLayout: LinearLayout = view.findViewById(R.id.toolbarRightMenuLayout)
    private val iconView: ImageView = view.findViewById(R.id.imageIcon)
    private val titleView: TextView = view.findViewById(R.id.textTitle)

    fun addRightMenuButton(menuLayout: MenuLayout) {
        rightMenuLayout.addView(menuLayout)
    }

    fun setIconResource(resourceId: Int) {
        iconView.setImageResource(resourceId)
        iconView.visibility = VISIBLE
    }

    fun setIconTint(color: Int) {
        // Uses one color for every state of the icon.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(color))
    }

    internal fun setRightMenuIconTint(color: Int) {
        (0..rightMenuLayout.childCount).forEach {
            (rightMenuLayout.getChildAt(it) as? MenuLayout)?.changeTint(color)
        }
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    internal fun setIconOnClickListener(listener: View.OnClickListener?) {
        iconView.setOnClickListener(listener)
    }

    internal fun setTitleTextAppearance(resId: Int) {
        TextViewCompat.setTextAppearance(titleView, resId)
    }
}

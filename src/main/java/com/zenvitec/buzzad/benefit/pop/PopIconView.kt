/*
 * Provides a circular floating icon view. The context is wrapped with the AppCompat theme, the
 * oval background uses the theme's primary color, and elevation is added on Lollipop and above.
 * setIcon(Int) treats two negative sentinels as requests for built-in icons: the app launcher icon
 * or the theme's reward icon. Each is rasterized to a fixed square size and wrapped in a
 * StateListDrawable that shows a separate drawable while the view is selected. Any other value is
 * passed on as a drawable resource id.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.StateSet
import android.view.ContextThemeWrapper
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zenvitec.buzzad.benefit.presentation.ZenvitecTheme

/**
 * The superclass receives a ContextThemeWrapper that applies Theme_AppCompat, so theme lookups
 * through getContext() see that style.
 */
class PopIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(ContextThemeWrapper(context, R.style.Theme_AppCompat), attrs, defStyleAttr) {
    companion object {
        /**
         * Negative values, which do not clash with resource ids because those are positive.
         */
        const val DEFAULT_IDLE = -1
        const val DEFAULT_REWARD_READY = -2
    }

    init {
        // CENTER does not scale the drawable, which is why the built-in icons are pre-sized to
        // exact pixel dimensions below.
        scaleType = ImageView.ScaleType.CENTER
        // The primary color is resolved from the caller's context, not the AppCompat wrapper
        background = createBackgroundDrawable(ZenvitecTheme().getZenvitecColorPrimary(context))

        // View elevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = resources.getDimension(R.dimen.bz_pop_elevation)
        }
    }

    /**
     * Uses the host application's launcher icon, rendered as a square at the launcher drawable
     * size.
     */
    private fun createAppIconDrawable(): Drawable? {
        val applicationIcon = context.applicationInfo.icon

        val scaledDrawable = createScaledDrawable(applicationIcon,
                resources.getDimensionPixelSize(R.dimen.bz_pop_icon_app_launcher_drawable_size),
                resources.getDimensionPixelSize(R.dimen.bz_pop_icon_app_launcher_drawable_size))

        val selectedDrawable = StateListDrawable()
        // StateListDrawable picks the first state that matches, so the selected entry must be
        // added before WILD_CARD; otherwise the wildcard would match every state.
        selectedDrawable.addState(intArrayOf(android.R.attr.state_selected)
                , ContextCompat.getDrawable(context, R.drawable.bz_default_pop_icon_selected))
        selectedDrawable.addState(StateSet.WILD_CARD, scaledDrawable)

        return selectedDrawable
    }

    private fun createBackgroundDrawable(backgroundColor: Int): Drawable? {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(backgroundColor)
        return drawable
    }

    /**
     * Draws the drawable into a width by height ARGB_8888 bitmap, so the result has exactly that
     * pixel size whatever the drawable's intrinsic size. It returns null when getDrawable yields
     * null.
     */
    private fun createScaledDrawable(drawable: Int, width: Int, height: Int): Drawable? {
        val iconDrawable = ContextCompat.getDrawable(context, drawable)

        if(iconDrawable != null) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            iconDrawable.setBounds(0, 0, width, height)
            iconDrawable.draw(canvas)

            return BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, width, height, true))
        }

        return null
    }

    /**
     * The reward icon resource comes from the theme, and it gets the same selected-state wrapping
     * as the app icon.
     */
    private fun createRewardIconDrawable(): Drawable? {
        val rewardIcon = ZenvitecTheme().getZenvitecRewardIcon(context)

        val scaledDrawable = createScaledDrawable(rewardIcon,
                resources.getDimensionPixelSize(R.dimen.bz_pop_icon_reward_drawable_size),
                resources.getDimensionPixelSize(R.dimen.bz_pop_icon_reward_drawable_size))

        val selectedDrawable = StateListDrawable()
        selectedDrawable.addState(intArrayOf(android.R.attr.state_selected)
                , ContextCompat.getDrawable(context, R.drawable.bz_default_pop_icon_selected))
        selectedDrawable.addState(StateSet.WILD_CARD, scaledDrawable)

        return selectedDrawable
    }

    /**
     * For example, setIcon(DEFAULT_IDLE) shows the app icon, setIcon(DEFAULT_REWARD_READY) shows
     * the reward icon, and a real drawable id goes straight to setImageResource.
     */
    fun setIcon(resId: Int) {
        when(resId) {
            DEFAULT_IDLE -> setImageDrawable(createAppIconDrawable())
            DEFAULT_REWARD_READY -> setImageDrawable(createRewardIconDrawable())
            else -> setImageResource(resId)
        }
    }

    /**
     * Shows the bitmap as given, without the sized rendering or the selected-state drawable.
     */
    fun setIcon(bitmap: Bitmap) {
        setImageBitmap(bitmap)
    }
}

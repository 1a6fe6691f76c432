/*
 * Provides a LinearLayout that opens the feed when tapped, tagging the entry point with the native
 * unit id from setNativeUnitId. The feed unit id falls back to the FeedConfig registered with
 * BuzzAdBenefitBase. The navigator either comes from setFeedLink or is built from the base config
 * on the first click. While the view is attached, a pre-draw listener checks each frame whether it
 * has been on screen, and it stops checking after the first positive result.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.navigation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

/**
 * [NativeToFeedLayout] is a container view that opens the feed when it is clicked.
 */
class NativeToFeedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nothing outside this class sets it; it is filled from the registered FeedConfig on the first
     * click.
     */
    private var unitId: String? = null
    private var nativeUnitId: String? = null

    /**
     * Becomes true once and is never reset, even across a detach and reattach.
     */
    private var hasBeenVisible = false

    private var feedNavigator: BuzzAdNavigator? = null

    private val preDrawListener = createPreDrawListener()

    init {
        setOnClickListener {
            navigateToFeed(context, it)
        }
    }

    private fun createPreDrawListener(): ViewTreeObserver.OnPreDrawListener {
        return ViewTreeObserver.OnPreDrawListener {
            onPreDraw()
        }
    }

    private fun navigateToFeed(context: Context, view: View) {
        val feedConfig = BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)

        if (unitId == null) {
            unitId = feedConfig?.unitId
        }

        // A click before setNativeUnitId, or with no FeedConfig registered, only logs a message
        // and opens nothing.
        if (unitId == null || nativeUnitId == null) {
            BuzzLog.d(
                NativeToFeedLayout.tag,
                "Cannot navigate to Feed. Please set unitId and nativeUnitId."
            )
            return
        }

        // A navigator from setFeedLink takes precedence; otherwise one is created here once and
        // reused on later clicks.
        if (feedNavigator == null) {
            BuzzAdBenefitBase.getInstance().config.feedConfig?.let {
                feedNavigator = BuzzAdFeed.createFeedNavigator(feedConfig = it as FeedConfig)
            }
        }

        feedNavigator?.apply {
            entryPoint =
                EntryPoint(type = EntryPoint.Type.NATIVE, unitId = nativeUnitId.toString())
            open(context, BuzzBenefitHubConfig.Builder().build())
        }
    }

    private fun onPreDraw(): Boolean {
        if (!hasBeenVisible) {
            updateVisibility()
        }
        // Returning true lets the current draw pass go ahead; the listener only observes.
        return true
    }

    private fun updateVisibility() {
        // All four checks must hold: the view is attached, it is shown through its whole
        // hierarchy, some part of it lies inside the window, and the window has focus.
        if (ViewCompat.isAttachedToWindow(this) &&
            isShown &&
            getGlobalVisibleRect(Rect()) &&
            hasWindowFocus()
        ) {
            hasBeenVisible = true
        }
    }

    override fun onAttachedToWindow() {
        // Added on attach and removed on detach, so the listener never outlives the view tree the
        // view belongs to.
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    fun setFeedLink(feedNavigator: BuzzAdNavigator) {
        this.feedNavigator = feedNavigator
    }

    fun setNativeUnitId(nativeUnitId: String) {
        this.nativeUnitId = nativeUnitId
    }

    companion object {
        private const val tag = "NativeToFeedLayout"
    }
}

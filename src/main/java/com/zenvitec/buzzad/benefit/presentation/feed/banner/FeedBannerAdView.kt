/*
 * Provides a FrameLayout that shows a feed banner and hands all loading and lifecycle work to its
 * own FeedBannerAdPresenter. It gives the presenter itself as the view to track impressions on,
 * plus a view binder built from the banner layout. Hosts call load, then forward onPause, onResume
 * and onDestroy.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.buzzad.benefit.presentation.feed.R

class FeedBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FeedBannerAdContract.View {

    /**
     * Each view owns one presenter, which uses the view for its context and for building binders.
     */
    private val presenter = FeedBannerAdPresenter(this)

    override fun getView(): View = this

    override fun getBannerViewBinder(eventListener: SdkBannerProvider.BannerAdEventListener): AdnBannerViewBinder {
        // Inflating with this view as root attaches the layout and returns this view itself, so
        // the cast holds; the copy of an earlier load is removed first, so one copy stays.
        removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.bz_view_feed_adn_banner_rect, this) as FrameLayout
        val mediaContainer: ViewGroup = view.findViewById(R.id.mediaViewContainer)

        // The binder maps layout children to the ad's title, body, icon, CTA and media container,
        // and carries the presenter's event listener.
        return AdnBannerViewBinder.Builder(view, mediaContainer)
            .setTitleTextView(view.findViewById(R.id.textTitle))
            .setBodyTextView(view.findViewById(R.id.textDescription))
            .setIconView(view.findViewById(R.id.imageIcon))
            .setCtaView(view.findViewById<TextView>(R.id.ctaTextView))
            .setBannerAdEventListener(eventListener)
            .build()
    }

    /**
     * The argument order differs from presenter.load, with the listener before sessionId here;
     * JvmOverloads lets Java callers leave out either trailing argument.
     */
    @JvmOverloads
    fun load(unitId: String, eventListener: FeedBannerAdEventListener? = null, sessionId: String? = null) {
        presenter.load(unitId, sessionId, eventListener)
    }

    /**
     * Cancels pending loads and releases the provider and impression tracker held by the
     * presenter.
     */
    fun onDestroy() {
        presenter.destroy()
    }

    fun onPause() {
        presenter.pause()
    }

    fun onResume() {
        presenter.resume()
    }
}

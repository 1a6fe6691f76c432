/*
 * Renders a shopping product ad as a feed row. onCreateViewHolder inflates the row as a
 * NativeAdView, and onBindViewHolder fills it from a NativeAd: it applies the unit's cached theme,
 * hands the creative to the media view, writes the price texts from ad.product, shows a
 * compare-price link when a price-check URL exists, and finally binds the ad with the price texts
 * as clickable views. The compare-price link does not go through that binder. It calls
 * openPriceCheckUrl, which records a click event and opens the URL in another app.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlin.math.roundToInt
import java.util.Locale

class DefaultCpsAdsAdapterOriginal : DefaultCpsAdsAdapter.CpsAdsAdapterDesign {
    /**
     * Inflated with attachToRoot false, so the parent's layout params apply but the view is not
     * added to it here. The cast needs the layout's root to be a NativeAdView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val nativeAdView = layoutInflater.inflate(R.layout.bz_view_feed_shopping_ad, parent, false) as NativeAdView
        return AdsAdapter.NativeAdViewHolder(nativeAdView)
    }

    override fun onBindViewHolder(holder: AdsAdapter.NativeAdViewHolder, nativeAd: NativeAd) {
        val adView = holder.itemView as NativeAdView
        val context = adView.context
        val ad = nativeAd.ad
        val mediaView = adView.findViewById<MediaView>(R.id.mediaView)
        val ctaView = adView.findViewById<DefaultCtaView>(R.id.ctaView)
        val discountedPriceText = adView.findViewById<TextView>(R.id.discountedPriceText)
        val originalPriceText = adView.findViewById<TextView>(R.id.originalPriceText)
        val discountPercentageText = adView.findViewById<TextView>(R.id.discountPercentageText)
        val comparePriceButton = adView.findViewById<TextView>(R.id.comparePriceButton)

        // Theme for this unit
        val cachedTheme = FeedThemeManager.get(nativeAd.unitId)
        // The same theme also sets the compare-price link colour further down.
        ctaView.setBuzzAdTheme(cachedTheme)

        mediaView.setCreative(ad.creative)

        // Only onError reacts. The other playback callbacks are left empty.
        mediaView.setVideoEventListener(object : VideoEventListener {
            override fun onVideoStarted() {}
            override fun onVideoEnded() {}
            override fun onLanding() {}
            override fun onPause() {}
            override fun onReplay() {}
            override fun onResume() {}

            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                // A failure that has no message shows nothing.
                if (errorMessage != null) {
                    Toast.makeText(mediaView.context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        })

        val product = ad.product
        if (product != null) {
            val discountedPrice = product.discountedPrice
            // With no discount price, the regular price goes in the main price text and the
            // struck-through text is cleared.
            if (discountedPrice == null) {
                discountedPriceText.text = formatPrice(context, product.price.toLong())
                originalPriceText.text = ""
                discountPercentageText.visibility = View.GONE
            } else {
                val discountPrice = discountedPrice.toFloat()
                val originalPrice = product.price

                // The strike-through is added before it is known whether a discount will be shown.
                // In the no-discount branch below the text is empty, so the flag has no visible
                // effect.
                originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Percent off, rounded to the nearest whole number: a price of 10000 and a
                // discounted price of 7500 give (2500 / 10000) * 100 = 25. A discounted price at
                // or above the price gives 0. So does a tiny cut such as 10000 to 9960, because
                // 0.4 rounds to 0.
                val discountRate = if (originalPrice > discountPrice) {
                    (((originalPrice - discountPrice) / originalPrice) * 100).roundToInt()
                } else {
                    0
                }

                if (discountRate > 0) {
                    discountedPriceText.text = formatPrice(context, discountPrice.toLong())
                    originalPriceText.text = formatPrice(context, originalPrice.toLong())
                    // Gives labels such as "25%". Locale.ROOT keeps the digits the same whatever
                    // the device locale is.
                    discountPercentageText.text = String.format(Locale.ROOT, "%d%%", discountRate)
                    discountPercentageText.visibility = View.VISIBLE
                } else {
                    // A zero rate is treated like no discount, so only the regular price is shown.
                    discountedPriceText.text = formatPrice(context, originalPrice.toLong())
                    originalPriceText.text = ""
                    discountPercentageText.visibility = View.GONE
                }
            }

            // The link shows only for a URL that is neither null nor empty. Otherwise it is hidden
            // for this product.
            val priceCheckUrl = product.priceCheckUrl
            if (!priceCheckUrl.isNullOrEmpty()) {
                comparePriceButton.visibility = View.VISIBLE
                // Apply theme color to text
                comparePriceButton.setTextColor(ContextCompat.getColor(context, cachedTheme.colorPrimary))
                // Underline the text
                comparePriceButton.paintFlags = comparePriceButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The click is handled here because the binder below does not register this button
                // as clickable.
                comparePriceButton.setOnClickListener { v ->
                    openPriceCheckUrl(nativeAd, product, v)
                }
            } else {
                comparePriceButton.visibility = View.GONE
            }
        } else {
            // Without a product, every price view is blanked or hidden.
            discountedPriceText.text = ""
            originalPriceText.text = ""
            discountPercentageText.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }

        // Runs last, after the price texts are filled. The CTA and the three price texts are
        // clickable views, but the compare-price button is not.
        NativeAdViewBinder.Builder(adView, mediaView)
            .ctaView(ctaView)
            .addClickableView(discountPercentageText)
            .addClickableView(discountedPriceText)
            .addClickableView(originalPriceText)
            .build()
            .bind(nativeAd)
    }

    /**
     * The COMPARE_PRICE click is recorded for this unit before the link is opened, so it is
     * tracked even when no app can open it.
     */
    private fun openPriceCheckUrl(nativeAd: NativeAd, product: Product, v: View) {
        val unitId = nativeAd.unitId
        FeedEventTracker(unitId).trackEvent(
            FeedEventTracker.EventType.FEED_CLICK,
            FeedEventTracker.EventName.COMPARE_PRICE
        )
        try {
            val uri = Uri.parse(product.priceCheckUrl)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when v.context is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            v.context.startActivity(intent)
        } catch (e: Exception) {
            // Any failure, such as no app handling the URI, is logged and otherwise ignored, so
            // the tap shows nothing.
            BuzzLog.e("DefaultCpsAdsAdapterOriginal", "", e)
        }
    }

    /**
     * Uses the string resource bzv_cps_price_unit as the format pattern, with the default locale.
     * The resource must therefore hold one placeholder that accepts a Long. Callers use toLong(),
     * which cuts prices to whole units.
     */
    private fun formatPrice(context: Context, price: Long): String {
        return String.format(
            Locale.getDefault(),
            context.getString(R.string.bzv_cps_price_unit),
            price
        )
    }

    companion object
}

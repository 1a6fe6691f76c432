/*
 * Binds shopping (product) ads into the bz_view_feed_shopping_ad_new row. onCreateViewHolder
 * inflates the row and gives the compare-price button a rounded filled background once.
 * onBindViewHolder then fills the price area from the ad's product. It shows either a discounted
 * price with the struck original and a percent ratio, or the plain price alone. When the product
 * has a price-check URL, it wires a compare button that logs a tracking event and opens the URL.
 * Last, it sets the media creative and hands the reward and price views to NativeAdViewBinderNew.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.DefaultRewardView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinderNew
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.DecimalFormat
import java.util.Locale

class DefaultCpsAdsAdapterNew : DefaultCpsAdsAdapter.CpsAdsAdapterDesign {
    /**
     * The % pattern multiplies by 100 and keeps at most one decimal: 0.25 prints as "25%" and
     * 0.255 as "25.5%".
     */
    private val percentFormat = DecimalFormat("###.#%")

    private fun formatPrice(context: Context, price: Long): String {
        // The price fills the placeholder in a localized string resource, formatted with the
        // default locale.
        return String.format(Locale.getDefault(), context.getString(R.string.bzv_cps_price_unit), price)
    }

    private fun formatNullablePrice(context: Context, price: Float?): String {
        // toLong truncates the fraction, so 1999.9 shows as 1999; a null price yields an empty
        // string.
        return price?.toLong()?.let {
            formatPrice(context, it)
        } ?: ""
    }

    override fun onBindViewHolder(holder: AdsAdapter.NativeAdViewHolder, nativeAd: NativeAd) {
        val adView = holder.itemView as NativeAdView
        val context = adView.context
        val ad: Ad = nativeAd.ad

        val mediaView: MediaView = adView.findViewById(R.id.mediaView)
        // These views are declared non-null, so a layout missing any of these ids makes bind throw
        // at the lookup.
        val originalPriceTextView: TextView = adView.findViewById(R.id.textOriginalPrice)
        val priceTextView: TextView = adView.findViewById(R.id.textPrice)
        val discountRatioTextView: TextView = adView.findViewById(R.id.textDiscountRatio)
        val rewardView: DefaultRewardView = adView.findViewById(R.id.rewardView)
        val comparePriceButton: ViewGroup = adView.findViewById(R.id.comparePriceButton)

        rewardView.setBuzzAdTheme(FeedThemeManager.get(nativeAd.unitId))
        // The creative is set on the media view directly, before the binder runs.
        mediaView.setCreative(ad.creative)
        mediaView.videoEventListener = object : VideoEventListener {
            override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) {
                errorMessage?.let {
                    Toast.makeText(mediaView.context, it, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onVideoStarted() {
            }

            override fun onVideoEnded() {
            }

            override fun onReplay() {
            }

            override fun onPause() {
            }

            override fun onResume() {
            }

            override fun onLanding() {
            }
        }

        // Without a product, the price views and compare button are cleared and hidden.
        if (ad.product == null) {
            priceTextView.text = ""
            originalPriceTextView.text = ""
            originalPriceTextView.visibility = View.GONE
            discountRatioTextView.visibility = View.GONE
            comparePriceButton.visibility = View.GONE
        }
        ad.product?.let { product ->
            val discountRatio = calculateDiscountRate(product.price, product.discountedPrice)
            // Example: price 20000 and discountedPrice 15000 give (20000 - 15000) / 20000 = 0.25,
            // shown as "25%". A discount equal to or above the price gives a ratio of 0 or less,
            // and a null discount or a zero price gives -1. In each of those cases the else branch
            // runs and only the plain price shows.
            if (product.discountedPrice != null && discountRatio > 0f) {
                priceTextView.run {
                    text = formatNullablePrice(context, product.discountedPrice)
                }
                originalPriceTextView.run {
                    text = formatNullablePrice(context, product.price)
                    visibility = View.VISIBLE
                }
                discountRatioTextView.run {
                    text = percentFormat.format(discountRatio)
                    visibility = View.VISIBLE
                }
            } else {
                priceTextView.run {
                    text = formatNullablePrice(context, product.price)
                }
                originalPriceTextView.run {
                    // The text is cleared as well as hidden, so a recycled row keeps no stale
                    // original price.
                    text = ""
                    visibility = View.GONE
                }
                discountRatioTextView.run {
                    visibility = View.GONE
                }
            }

            // The button shows only for a non-null, non-empty URL; in every other case it is
            // hidden again, which matters for recycled rows.
            if (!product.priceCheckUrl.isNullOrEmpty()) {
                comparePriceButton.run {
                    visibility = View.VISIBLE
                    // A new FeedEventTracker for the ad's unit records the compare-price click
                    // before the URL is opened.
                    setOnClickListener { view ->
                        FeedEventTracker(nativeAd.unitId).trackEvent(
                            FeedEventTracker.EventType.FEED_CLICK,
                            FeedEventTracker.EventName.COMPARE_PRICE
                        )
                        try {
                            val uri = Uri.parse(product.priceCheckUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // The view's context need not be an Activity, and starting an activity
                            // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            view.context.startActivity(intent)
                        } catch (e: Exception) {
                            // Any failure, such as no app handling the URL, is only logged, so the
                            // click has no visible effect.
                            BuzzLog.e(TAG, "", e)
                        }
                    }
                }
            } else {
                comparePriceButton.run {
                    visibility = View.GONE
                }
            }
        }

        // The three price views are registered as extra clickable views; no title or CTA view is
        // passed to this binder.
        NativeAdViewBinderNew
            .Builder(adView, mediaView)
            .rewardView(rewardView)
            .addClickableView(discountRatioTextView)
            .addClickableView(priceTextView)
            .addClickableView(originalPriceTextView)
            .build()
            .bind(nativeAd)

        // Asks for a new layout pass once the price texts and visibilities above have changed.
        originalPriceTextView.requestLayout()
        priceTextView.requestLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdsAdapter.NativeAdViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val adView = inflater.inflate(R.layout.bz_view_feed_shopping_ad_new, parent, false) as NativeAdView
        // The background is built once per inflated row, not per bind, and only if the layout has
        // the button.
        adView.findViewById<ViewGroup?>(R.id.comparePriceButton)?.let { viewGroup ->
            val shapeAppearanceModel =
                ShapeAppearanceModel()
                    .toBuilder()
                    // The design guide says 4dp but 10 makes similar look and feel
                    .setAllCorners(CornerFamily.ROUNDED, 10.toFloat())
                    .build()
            val shapeDrawable =
                MaterialShapeDrawable(shapeAppearanceModel)
            shapeDrawable.fillColor = ContextCompat.getColorStateList(parent.context, R.color.bz_background_seperator)
            ViewCompat.setBackground(viewGroup, shapeDrawable)
        }

        return AdsAdapter.NativeAdViewHolder(adView)
    }

    companion object {
        private const val TAG = "DefaultCpsAdsAdapterNew"
    }

    /**
     * Returns the discount as a fraction of the original price, not a percent, and returns -1 when
     * there is no discount or the original price is zero, which avoids dividing by zero.
     */
    private fun calculateDiscountRate(original: Float, discounted: Float?): Float {
        if (discounted == null) return -1f
        if (original == 0f) return -1f
        return (original - discounted) / original
    }
}

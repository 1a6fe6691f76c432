/*
 * Inflates the small no-icon ad item and binds one native ad at a time to it. onCreateView sets
 * binding, onBindView switches between the shopping layout (with prices) and the plain layout and
 * then binds the ad through a NativeAdViewBinder, and onDestroyView unbinds it. nativeAd and
 * viewBinder hold the last bound ad from onBindView until onDestroyView.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The small ad item without an icon (mini carousels and grids of the highlight sections): like
 * DefaultBenefitHubAdViewAdapter, with the small CTA and no icon. One instance serves one view;
 * onCreateView must run before onBindView.
 */
class DefaultBenefitHubAdViewAdapterWithoutIconSmall : BenefitHubAdViewAdapter {

    /**
     * Set only by onCreateView; any read before that, including nativeAdView, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding

    /**
     * Kept so onDestroyView can unbind the binder of the last bound ad.
     */
    private var nativeAd: NativeAd? = null
    private var viewBinder: NativeAdViewBinder? = null

    override val nativeAdView: NativeAdView
        get() = binding.nativeAdView

    /**
     * Reads the application context from the BuzzAdBenefitBase singleton, so the base SDK must be
     * initialized; the price-unit string is the format pattern and the price is its argument.
     */
    private fun formatPrice(price: Long): String {
        val context = BuzzAdBenefitBase.getInstance().core.applicationContext
        val priceText = context.getString(R.string.zenvitec_feed_cps_price_unit)
        return java.lang.String.format(Locale.getDefault(), priceText, price)
    }

    private fun bindPrice(shoppingProduct: Product) {
        val discountedPrice = shoppingProduct.discountedPrice
        if (discountedPrice != null) {
            binding.originalPriceText.paintFlags =
                binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // For example, price 10000 and discounted 7500 give 2500 / 10000 * 100 = 25; a
            // discounted price at or above the price gives 0.
            val discountPercentage =
                if (shoppingProduct.price > discountedPrice) {
                    ((shoppingProduct.price - discountedPrice) / shoppingProduct.price * 100).roundToInt()
                } else {
                    0
                }
            // A 0% result, including a tiny discount that rounds down (10000 to 9960 gives 0.4, so
            // 0), shows only the full price below.
            if (discountPercentage > 0) {
                binding.priceText.text = formatPrice(discountedPrice.toLong())
                binding.originalPriceText.text = formatPrice(shoppingProduct.price.toLong())
                binding.discountPercentageText.text =
                    java.lang.String.format(Locale.ROOT, "%d%%", discountPercentage)
                binding.discountPercentageText.visibility = View.VISIBLE
                return
            }
        }
        binding.priceText.text = formatPrice(shoppingProduct.price.toLong())
        // Cleared because the row is rebound with other ads and must not keep an earlier product's
        // original price.
        binding.originalPriceText.text = ""
        binding.discountPercentageText.visibility = View.GONE
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        binding = ZenvitecFeedFragmentBenefitHubItemAdWithoutIconSmallBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, parent, false
        )
        return binding.root
    }

    override fun onBindView(nativeAd: NativeAd) {
        val viewBinderBuilder = NativeAdViewBinder.Builder(binding.root, binding.adMediaView)
            .addClickableView(binding.clickableArea)
            .ctaView(binding.ctaView)
            .titleTextView(binding.adTitleText)
            .descriptionTextView(binding.adDescriptionText)

        // An ad without a shopping product shows the plain layout; one with a product shows the
        // price layout.
        if (nativeAd.shoppingProduct == null) {
            binding.excpsLayout.visibility = View.VISIBLE
            binding.cpsLayout.visibility = View.GONE
        } else {
            binding.excpsLayout.visibility = View.GONE
            binding.cpsLayout.visibility = View.VISIBLE
            bindPrice(nativeAd.shoppingProduct!!)
        }
        val viewBinder = viewBinderBuilder.build()
        viewBinder.bind(nativeAd)
        this.nativeAd = nativeAd
        this.viewBinder = viewBinder
    }

    override fun onDestroyView() {
        // The safe call makes destroying before any bind a no-op.
        viewBinder?.unbind()
        nativeAd = null
        viewBinder = null

    }
}

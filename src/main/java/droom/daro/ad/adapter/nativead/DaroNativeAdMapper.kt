package droom.daro.ad.adapter.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.nativead.DaroNativeAd
import droom.daro.ad.nativead.internal.DaroMediaView

internal class DaroNativeAdMapper(
    private val context: Context,
    private val daroNativeAd: DaroNativeAd,
    private val adListener: DaroAdListener?
) : UnifiedNativeAdMapper() {

    init {
        headline = daroNativeAd.headLine
        daroNativeAd.body?.let { body = it }
        daroNativeAd.ctaText?.let { setCallToAction(it) }
        daroNativeAd.advertiser?.let { setAdvertiser(it) }
        daroNativeAd.rating?.let { starRating = it.toDouble() }
        daroNativeAd.price?.let { price = it }
        daroNativeAd.store?.let { store = it }
        
        daroNativeAd.icon?.let { icon ->
            setIcon(object : NativeAd.Image() {
                override fun getDrawable(): Drawable {
                    val drawable = Glide.with(context)
                        .load(icon.imageUri)
                        .submit()
                        .get()
                    return drawable
                }

                override fun getUri(): Uri? = Uri.parse(icon.imageUri)
                override fun getScale(): Double = 1.0
            })
        }
        
        daroNativeAd.mainImage?.let { image ->
            images = listOf(object : NativeAd.Image() {
                override fun getDrawable(): Drawable {
                    val drawable = Glide.with(context)
                        .load(image.imageUri)
                        .submit()
                        .get()
                    return drawable
                }

                override fun getUri(): Uri? = Uri.parse(image.imageUri)
                override fun getScale(): Double = 1.0
            })
        }
        val media = DaroMediaView(context)
        adListener?.let { media.setAdListener(it) }
        media.loadVastAd(daroNativeAd.media)
        setMediaView(media)
    }

    override fun handleClick(view: View) {
        daroNativeAd.handleClick(view.context)
        adListener?.onAdClick()
    }

    override fun recordImpression() {
        daroNativeAd.handleImpression(context)
        adListener?.onAdImpression()
    }


}

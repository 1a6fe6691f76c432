/*
 * Adapts a DaroNativeAd to the mediation layer's UnifiedNativeAdMapper. The constructor copies the
 * text fields, starts Glide loads for the icon and main image, and attaches a DaroMediaView.
 * Clicks and impressions from the mediation layer go first to the DaroNativeAd, then to the
 * optional listener.
 */
package droom.daro.ad.adapter.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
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

    /**
     * Only the headline is always set. Every other field is assigned only when its source value is
     * non-null, so missing values keep the mapper's defaults.
     */
    init {
        headline = daroNativeAd.headLine
        daroNativeAd.body?.let { body = it }
        daroNativeAd.ctaText?.let { setCallToAction(it) }
        daroNativeAd.advertiser?.let { setAdvertiser(it) }
        daroNativeAd.rating?.let { starRating = it.toDouble() }
        daroNativeAd.price?.let { price = it }
        daroNativeAd.store?.let { store = it }
        
        // The load starts here, at construction, so it runs in the background. getDrawable later
        // only collects the result through drawableOf.
        daroNativeAd.icon?.let { icon ->
            val iconTarget = Glide.with(context.applicationContext)
                .load(icon.imageUri)
                .submit()
            setIcon(object : NativeAd.Image() {
                override fun getDrawable(): Drawable {
                    return drawableOf(iconTarget)
                }

                override fun getUri(): Uri? = Uri.parse(icon.imageUri)
                override fun getScale(): Double = 1.0
            })
        }
        
        daroNativeAd.mainImage?.let { image ->
            val imageTarget = Glide.with(context.applicationContext)
                .load(image.imageUri)
                .submit()
            images = listOf(object : NativeAd.Image() {
                override fun getDrawable(): Drawable {
                    return drawableOf(imageTarget)
                }

                override fun getUri(): Uri? = Uri.parse(image.imageUri)
                override fun getScale(): Double = 1.0
            })
        }
        // A media view is created and attached for every ad, whether or not a listener was given.
        val media = DaroMediaView(context)
        adListener?.let { media.setAdListener(it) }
        media.loadVastAd(daroNativeAd.media)
        setMediaView(media)
    }

    override fun handleClick(view: View) {
        // Uses the clicked view's context, while recordImpression uses the context passed to the
        // constructor.
        daroNativeAd.handleClick(view.context)
        adListener?.onAdClick()
    }

    override fun recordImpression() {
        daroNativeAd.handleImpression(context)
        adListener?.onAdImpression()
    }

    private fun drawableOf(target: FutureTarget<Drawable>): Drawable {
        // Off the main thread this blocks until Glide finishes and lets any load failure
        // propagate. On the main thread it never waits and returns a transparent placeholder while
        // the load is pending or if it failed.
        if (Looper.myLooper() != Looper.getMainLooper()) return target.get()
        if (!target.isDone) return ColorDrawable(Color.TRANSPARENT)
        return runCatching { target.get() }.getOrElse { ColorDrawable(Color.TRANSPARENT) }
    }


}

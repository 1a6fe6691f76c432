/*
 * Shows either a static image or a Lottie animation in one frame, choosing by source. Raw
 * resources and urls ending in .json go to the LottieAnimationView, anything else goes to the
 * ImageView, and the unused child is hidden. setUrl is the public entry point. It remembers the
 * last url so repeat calls are skipped. On empty input or a load failure it clears that url and
 * falls back to setResource with the given id. repeatCount is copied into the animation only when
 * a source is assigned, so it must be set before calling setUrl.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class ImageOrLottieView : FrameLayout {
    private val imageView: ImageView = ImageView(context)
    private val lottieView: LottieAnimationView = LottieAnimationView(context)
    /**
     * Cleared on fallback or failure, so a later call with the same url loads again instead of
     * being skipped.
     */
    private var url: String = ""
    var repeatCount: Int = LottieDrawable.INFINITE

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // Both children fill the frame.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun setResource(resourceId: Int) {
        // An id from a raw folder is treated as Lottie JSON, and any other type, such as a
        // drawable, is treated as an image.
        if (context.resources.getResourceTypeName(resourceId) == "raw") {
            imageView.visibility = GONE
            lottieView.visibility = VISIBLE
            lottieView.setAnimation(resourceId)
            lottieView.playAnimation()
            lottieView.repeatMode = LottieDrawable.RESTART
            lottieView.repeatCount = repeatCount
        } else {
            imageView.visibility = VISIBLE
            lottieView.visibility = GONE
            imageView.setImageResource(resourceId)
        }
    }

    fun setUrl(url: String, fallbackResourceId: Int) {
        // An empty url shows the fallback and clears this.url.
        if (url.isEmpty()) {
            this.url = ""
            setResource(fallbackResourceId)
            return
        }

        // Repeating the current url does nothing, so a running animation or image load is
        // not restarted.
        if (this.url == url) return
        this.url = url

        // For example, "anim.json" plays through Lottie, while "icon.png" loads through Glide.
        if (url.endsWith(".json")) {
            imageView.visibility = GONE
            lottieView.visibility = VISIBLE
            // This replaces the listener from any earlier call, so a failure falls back to the
            // resource id passed with this url.
            lottieView.setFailureListener {
                this.url = ""
                setResource(fallbackResourceId)
            }
            lottieView.setAnimationFromUrl(url)
            lottieView.playAnimation()
            lottieView.repeatMode = LottieDrawable.RESTART
            lottieView.repeatCount = repeatCount
        } else {
            imageView.visibility = VISIBLE
            lottieView.visibility = GONE
            Glide.with(context)
                .load(url)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        this@ImageOrLottieView.url = ""
                        setResource(fallbackResourceId)
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own error handling over the fallback that setResource has just drawn.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the loaded drawable into imageView as
                        // usual.
                        return false
                    }
        }).into(imageView)
        }
    }
}

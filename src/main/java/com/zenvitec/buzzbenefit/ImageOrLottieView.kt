/*
 * Shows a remote image or Lottie animation in one frame, with a local resource as the fallback.
 * Both child views fill the frame and only one is visible at a time. setUrl routes .json URLs to
 * Lottie and all other URLs to Glide. Every empty URL or load failure goes to setResource, which
 * picks Lottie for raw resources and the image view otherwise.
 */
package com.zenvitec.buzzbenefit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

internal class ImageOrLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val imageView: ImageView = ImageView(context)
    private val lottieAnimationView: LottieAnimationView = LottieAnimationView(context)
    /**
     * Holds the URL last loaded, or "" after a fallback was set, so setting the same URL again does not reload.
     */
    private var currentUrl: String = ""
    /**
     * Applied on each Lottie load, so set it before setUrl for it to take effect.
     */
    var repeatCount: Int = LottieDrawable.INFINITE

    init {
        this@ImageOrLottieView.addView(
            imageView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        this@ImageOrLottieView.addView(
            lottieAnimationView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    fun setUrl(url: String, resId: Int) {
        if (url.isEmpty()) {
            currentUrl = ""
            setResource(resId)
        } else {
            // After a failed load, currentUrl still holds that URL, so passing the same URL again
            // keeps the fallback instead of retrying.
            if (currentUrl == url) {
                return
            }
            currentUrl = url
            if (url.endsWith(".json")) {
                imageView.visibility = View.GONE
                lottieAnimationView.visibility = View.VISIBLE
                // Set before loading so that a failed network animation swaps to resId.
                lottieAnimationView.setFailureListener {
                    setResource(resId)
                }
                lottieAnimationView.setAnimationFromUrl(url)
                lottieAnimationView.playAnimation()
                lottieAnimationView.repeatMode = LottieDrawable.RESTART
                lottieAnimationView.repeatCount = repeatCount
            } else {
                imageView.visibility = View.VISIBLE
                lottieAnimationView.visibility = View.GONE
                var ctx = context
                var t = 0
                var activity: Activity? = null
                // Unwraps up to 10 ContextWrapper layers looking for the hosting Activity; the
                // counter caps the depth of the walk.
                while (ctx is ContextWrapper && t < 10) {
                    if (ctx is Activity) {
                        activity = ctx
                        break
                    }
                    ctx = ctx.baseContext
                    t++
                }
                // A finishing Activity gets the fallback directly instead of a Glide request. When
                // no Activity is found, Glide is still tried.
                if (activity?.isFinishing == true) {
                    setResource(resId)
                } else {
                    try {
                        Glide
                            .with(context)
                            .load(url)
                            .addListener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    setResource(resId)
                                    // Returning true marks the failure as handled, so Glide does
                                    // not notify imageView and the fallback set above stays.
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    // Returning false lets Glide put the drawable into imageView
                                    // as usual.
                                    return false
                                }
                            })
                            .into(imageView)
                    } catch (e: IllegalArgumentException) {
                        setResource(resId)
                    }
                }
            }
        }
    }

    private fun setResource(resId: Int) {
        // resId must name an existing resource, or getResourceTypeName throws
        // Resources.NotFoundException. Raw resources are treated as Lottie JSON.
        if (context.resources.getResourceTypeName(resId) == "raw") {
            imageView.visibility = View.GONE
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setAnimation(resId)
            lottieAnimationView.playAnimation()
            lottieAnimationView.repeatMode = LottieDrawable.RESTART
            lottieAnimationView.repeatCount = repeatCount
        } else {
            imageView.visibility = View.VISIBLE
            lottieAnimationView.visibility = View.GONE
            imageView.setImageResource(resId)
        }
    }
}

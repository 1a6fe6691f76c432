package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.util.AttributeSet

/**
 * The public native ad view: a layout that shows one NativeAd (set through NativeAdViewBinder),
 * tracks its impression and handles its clicks with the view's launcher.
 */
open class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeAdViewInternal(context, attrs, defStyleAttr)

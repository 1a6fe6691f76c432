package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet

/**
 * The media view apps and the SDK's layouts put in a native ad (or article) view.
 */
class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BuzzMediaViewInternal(context, attrs, defStyleAttr)

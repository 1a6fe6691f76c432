package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet

/**
 * The SDK's default call-to-action view as its layouts name it.
 */
open class DefaultCtaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultBuzzCtaViewInternal(context, attributeSet, defStyleAttr)

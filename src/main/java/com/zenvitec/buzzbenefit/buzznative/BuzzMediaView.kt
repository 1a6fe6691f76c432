package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal

/**
 * View that hosts the ad's media (image or video).
 */
class BuzzMediaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BuzzMediaViewInternal(context, attributeSet, defStyleAttr)

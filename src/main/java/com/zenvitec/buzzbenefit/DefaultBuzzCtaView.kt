/*
 * Public name for DefaultBuzzCtaViewInternal. It adds nothing, and JvmOverloads generates the
 * three View constructors that inflation and code call.
 */
package com.zenvitec.buzzbenefit

import android.content.Context
import android.util.AttributeSet
import com.zenvitec.buzzad.benefit.presentation.media.DefaultBuzzCtaViewInternal

public class DefaultBuzzCtaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): DefaultBuzzCtaViewInternal(context, attributeSet, defStyleAttr)

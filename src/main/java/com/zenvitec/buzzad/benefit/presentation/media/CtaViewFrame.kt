/*
 * Hosts one call-to-action view inside a FrameLayout. At construction it builds that view from the
 * class set in the global theme, using the class's constructor that takes only a Context, and adds
 * it as the frame's only child. The result is exposed as ctaView so callers can render states on
 * it.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.presentation.BuzzThemeInternal
import com.zenvitec.buzzbenefit.BuzzCtaView

internal class CtaViewFrame @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val ctaView: BuzzCtaView

    init {
        // Falls back to the default CTA view when the themed class cannot be instantiated
        ctaView = try {
            // Any reflection failure lands in the catch below, including a missing Context-only
            // constructor, an inaccessible constructor, or a class that is not a BuzzCtaView.
            val ctaViewConstructor = BuzzThemeInternal.globalTheme.ctaViewClass.getDeclaredConstructor(Context::class.java)
            ctaViewConstructor.newInstance(context) as BuzzCtaView
        } catch (e: java.lang.Exception) {
            DefaultBuzzCtaViewInternal(context)
        }

        addView(ctaView)
    }
}

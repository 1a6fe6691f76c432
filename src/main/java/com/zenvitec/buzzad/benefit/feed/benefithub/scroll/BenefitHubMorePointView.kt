/*
 * A FrameLayout that inflates the more-point layout into itself when constructed and keeps the
 * binding, adding no behavior of its own.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubMorePointViewBinding

class BenefitHubMorePointView
    /**
     * JvmOverloads generates the constructor overloads that XML layout inflation needs.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this view.
        private val binding = ZenvitecFeedFragmentBenefitHubMorePointViewBinding.inflate(layoutInflater, this, true)
    }

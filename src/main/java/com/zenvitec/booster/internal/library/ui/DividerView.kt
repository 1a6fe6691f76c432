/*
 * A plain View filled with bst_border_subtle at construction, so its size comes entirely from
 * layout params; @JvmOverloads lets XML inflate it.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

class DividerView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.bst_border_subtle))
    }
}

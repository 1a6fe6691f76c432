/*
 * Error layout that also serves as a campaign ComponentView. It inflates its binding into itself
 * at construction and offers setMessage overloads for a literal string or a string resource. When
 * rendered as a component, it ignores the component, theme and listener and shows only the
 * update-suggestion message.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstErrorViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class ErrorView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // attachToParent is true, so the inflated views become children of this ConstraintLayout at
    // once, and errorBinding is ready before any setMessage call.
    private val errorBinding: BstErrorViewBinding = BstErrorViewBinding.inflate(layoutInflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        setLayoutParams(layoutParams)

        setMessage(R.string.bst_suggest_update_message)
    }

    fun setMessage(message: String) {
        errorBinding.errorMessageTextView.text = message
    }

    fun setMessage(@StringRes resId: Int) {
        errorBinding.errorMessageTextView.setText(resId)
    }
}

/*
 * Renders a campaign notice as a vertical list of small text rows, one per notice item, each
 * prefixed with a bullet. The generic ComponentView entry point checks the component type and
 * applies the layout params, then hands off to the Notice-specific renderView, which other views
 * also call directly. Each render clears the container first, so rendering again replaces the rows
 * instead of adding to them.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Attaches the inflated layout to this view at construction, so noticeBodyLayout exists before
     * any renderView call.
     */
    private val binding = BstCampaignNoticeBinding.inflate(layoutInflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any component other than Notice throws instead of rendering; the layout params, which
        // may be null, are applied only on the Notice path.
        if (component is Notice) {
            setLayoutParams(layoutParams)
            renderView(component)
        } else {
            throw Exception("CampaignNoticeView needs Notice")
        }
    }

    fun renderView(notice: Notice) {
        // Clearing first keeps rows from doubling when the same view is rendered more than once.
        binding.noticeBodyLayout.removeAllViews()
        val textColor = getColor(context, R.color.bst_text_supportive)
        val bulletIndex = 0
        val bulletOffset = 1

        notice.item.forEach { content ->
            val contentTextView = TextView(context).apply {
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                // An empty item still adds a TextView to the list, just with no text assigned.
                if (content != "") {
                    val spannableString = SpannableString(content).apply {
                        setSpan(
                            BulletSpan(),
                            bulletIndex,
                            bulletOffset,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }

                    val bulletString = "• "

                    // The bullet is a literal text prefix, so an item "Limited stock" is shown as
                    // "• Limited stock".
                    text = "$bulletString$content"
                }
            }

            binding.noticeBodyLayout.addView(
                contentTextView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Converts 3 to pixels using this view's context, giving the spacing between
                    // consecutive rows.
                    bottomMargin = 3.toPxInt(context)
                },
            )
        }
    }

    companion object
}

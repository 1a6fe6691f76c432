/*
 * Shows one boxed information row: a label, an image, a value drawn in the brand's primary color,
 * and an optional denominator after the value. The layout is inflated and attached in the
 * constructor. The image loader is injected only inside renderView, so it cannot be used before
 * the first render.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Passing true attaches the inflated layout to this view, so the binding's views become its
     * children.
     */
    private val binding = BstBoxedInformationViewBinding.inflate(inflater, this, true)

    /**
     * Set by the inject call in renderView; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }

        if (layoutParams != null) this.layoutParams = layoutParams

        // Injection runs on every render and must come before imageLoader is used below.
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.infoGuideTextView.text = component.leftText
        binding.infoTextView.text = component.rightText
        binding.infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))

        imageLoader.loadImage(binding.infoImageView, component.imageUrl)

        // With rightDenominatorText "10" the row shows " / 10" after the value. A null value hides
        // the view with GONE, so it takes no space.
        if (component.rightDenominatorText != null) {
            binding.infoDenominatorTextView.visibility = View.VISIBLE
            binding.infoDenominatorTextView.text = " / " + component.rightDenominatorText
        } else {
            binding.infoDenominatorTextView.visibility = View.GONE
        }
    }
}

/*
 * Shows an ImageComponent as a single image view. renderView applies the given layout params,
 * injects the image loader, and then loads the URL. The component's size style decides which
 * loader method is used. Any other component type makes renderView throw.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        when (component) {
            is ImageComponent -> {
                // Applied before the image loads, so the loader sees the caller's sizing when it
                // runs.
                setLayoutParams(layoutParams)
                // Must run before imageLoader is read below, because the field is lateinit.
                BuzzBooster.buzzBoosterComponent.inject(this)
                // Fit uses the fit loader, while None uses the loader for images whose size is not
                // fixed; toSizeStyle maps any unrecognised style string to None.
                when (component.style) {
                    ImageComponent.SizeStyle.Fit -> imageLoader.loadImageToFit(this, component.url)
                    ImageComponent.SizeStyle.None -> imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
                }
            }
            else -> throw Exception("ImageComponentView needs ImageComponent")
        }
    }
}

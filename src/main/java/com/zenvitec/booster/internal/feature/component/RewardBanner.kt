/*
 * Builds a pill-shaped banner in code, with a leading slot on the left, a one-line description in
 * the middle and a chevron on the right, all centred vertically. The leading slot is a FrameLayout
 * that stacks a text chip and an image, both hidden at first. renderView shows at most one of
 * them, preferring the image, and sets the description. The description is constrained between the
 * slot and the chevron, so it takes the remaining width and is cut with an ellipsis.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardBanner : ConstraintLayout {
    /**
     * Leading slot; its id anchors the left edge of the description.
     */
    private val container: FrameLayout
    private val typeView: TextView
    private val descriptionView: TextView
    private val imageView: ImageView
    private val chevronView: ImageView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        container = FrameLayout(context)

        typeView =
            TextView(context).apply {
                background =
                    GradientDrawable().apply {
                        setColor(ContextCompat.getColor(context, R.color.bst_background_chip))
                        // A large corner radius rounds the chip ends fully, because
                        // GradientDrawable limits the radius to what the bounds allow.
                        cornerRadius = 99.toPxFloat(context)
                    }
                setPadding(
                    12.toPxFloat(context).toInt(),
                    4.toPxFloat(context).toInt(),
                    12.toPxFloat(context).toInt(),
                    4.toPxFloat(context).toInt(),
                )
                setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                maxLines = 1
                textSize = 14f
                // Hidden until renderView receives a type and no image.
                visibility = View.GONE
            }

        descriptionView =
            TextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
                maxLines = 1
                textSize = 14f
                ellipsize = TextUtils.TruncateAt.END
            }

        imageView =
            ImageView(context).apply {
                visibility = View.GONE
                // With a fixed 24 height and WRAP_CONTENT width, the width follows the drawable's
                // aspect ratio.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        chevronView =
            ImageView(context).apply {
                setImageResource(R.drawable.bst_ic_chevron_right)
                setColorFilter(ContextCompat.getColor(context, R.color.bst_text_supportive))
            }

        background =
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                cornerRadius = 99.toPxFloat(context)
            }

        // Ids are generated because the description's constraints refer to the chevron and the
        // container by id.
        val topLabelId = View.generateViewId()
        val topContainerLabelId = View.generateViewId()

        chevronView.id = topLabelId
        container.id = topContainerLabelId

        val typeViewParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }
        container.addView(typeView, typeViewParams)

        val imageViewParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                24.toPxInt(context),
            ).apply {
                gravity = Gravity.CENTER
            }
        container.addView(imageView, imageViewParams)

        val containerParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                // Pinned only to the left edge, 20 in from the parent, and centred vertically by
                // the top and bottom constraints.
                leftMargin = 20.toPxInt(context)
            }
        this.addView(
            container,
            containerParams,
        )

        val chevronParams =
            ConstraintLayout.LayoutParams(
                16.toPxInt(context),
                16.toPxInt(context),
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                rightMargin = 20.toPxInt(context)
            }
        this.addView(chevronView, chevronParams)

        // Width 0 means match constraints, so the description fills the span from 8 past the
        // slot's right edge to the chevron's left edge. horizontalBias 0 keeps shorter text
        // against the left side.
        val descriptionParams =
            ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                leftToRight = container.id
                rightToLeft = chevronView.id
                leftMargin = 8.toPxInt(context)
                horizontalBias = 0f
            }
        this.addView(descriptionView, descriptionParams)
    }

    /**
     * Both leading views are reset to GONE first, so a reused banner drops its previous state.
     * When imageId is set, the image wins even if type is also set: type "A" with an image shows
     * only the image. With neither set, the slot collapses to zero width and the description
     * starts 8 after the 20 left margin.
     */
    fun renderView(component: RewardBannerComponent) {
        this.imageView.visibility = View.GONE
        this.typeView.visibility = View.GONE
        if (component.imageId != null) {
            this.imageView.visibility = View.VISIBLE
            this.imageView.setImageResource(component.imageId)
        } else if (component.type != null) {
            this.typeView.visibility = View.VISIBLE
            this.typeView.text = component.type
        }

        this.descriptionView.text = component.description
    }
}

/*
 * Shows a bottom sheet dialog built from a BottomSheetComponent and tinted with the brand's
 * primary color. onCreate injects the navigator and image loader, and show calls super.show first
 * so that onCreate has run before any content is bound. show then pins the window to the bottom at
 * full width, inflates the layout, fills the header and item rows, wires the dismiss buttons and
 * records a show event. Tapping an item navigates through its destination map and records the
 * item's index and target.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstBottomSheetDialogBinding
import com.zenvitec.booster.databinding.BstBottomSheetDialogItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.DividerView
import com.zenvitec.booster.internal.library.ui.UpperCornerRoundDrawable
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

class BottomSheetDialog(
    private val context: Context
) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {
    /**
     * Both lateinit fields are set only by the inject call in onCreate; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    @Inject
    internal lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are ready before anything is bound.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.bst_dimmer_base)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
    }

    fun show(bottomSheetComponent: BottomSheetComponent, brandColorTheme: BrandColorTheme) {
        // On the first call this runs onCreate, which injects imageLoader and activityNavigator
        // that bindComponent below depends on.
        super.show()
        val params = WindowManager.LayoutParams()
        // Copies the current attributes so that only width and gravity change.
        params.copyFrom(window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params

        // A fresh binding replaces the content on every call, so showing again does not stack
        // duplicate item rows.
        val binding = BstBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindComponent(binding, bottomSheetComponent, brandColorTheme)
        bindClickListeners(binding)

        UserEventTracker.track(UserEventType.BOTTOM_SHEET_SHOW)
    }

    private fun bindClickListeners(binding: BstBottomSheetDialogBinding) {
        binding.run {
            // Both buttons only dismiss; which one is visible is decided in bindComponent.
            confirmButton.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    private fun bindComponent(
        binding: BstBottomSheetDialogBinding,
        bottomSheetComponent: BottomSheetComponent,
        brandColorTheme: BrandColorTheme
    ) {
        binding.run {
            label.text = bottomSheetComponent.label
            title.text = bottomSheetComponent.title
            confirmButton.text = bottomSheetComponent.buttonText
            confirmButton.background = GradientDrawable().apply {
                // 8 dp is converted to pixels so the corner radius scales with screen density.
                cornerRadius = 8.toPxFloat(context)
                setColor(brandColorTheme.getPrimaryColor(context))
            }

            bottomSheetLayout.background = UpperCornerRoundDrawable(
                backgroundColor = ContextCompat.getColor(
                    context, R.color.bst_background_default_container
                ),
                cornerRadius = 8.toPxFloat(context)
            )
            // The animated image plays through once and then stops.
            imageLoader.loadAnimatedGifWithLoopCount(imageView, bottomSheetComponent.imageResourceId, 1)

            // With items, only the close button is shown; with none, the confirm button is the
            // dismiss control and the empty item container is hidden.
            if (bottomSheetComponent.items.isNotEmpty()) {
                closeButton.isVisible = true
                confirmButton.isVisible = false
            } else {
                closeButton.isVisible = false
                confirmButton.isVisible = true
                itemContainer.isVisible = false
            }

            bottomSheetComponent.items.forEach { item ->
                if (itemContainer.childCount != 0) {
                    val dividerView = DividerView(context)
                    // A 1 dp full-width line, inset 20 dp on each side with 4 dp above and below.
                    dividerView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.toPxInt(context)
                    ).apply {
                        leftMargin = 20.toPxInt(context)
                        rightMargin = 20.toPxInt(context)
                        topMargin = 4.toPxInt(context)
                        bottomMargin = 4.toPxInt(context)
                    }
                    itemContainer.addView(dividerView)
                }

                val itemBinding = BstBottomSheetDialogItemBinding.inflate(
                    layoutInflater
                )
                itemBinding.label.text = item.label
                itemBinding.title.text = item.title
                itemBinding.button.text = item.buttonText
                ViewUtil.changeBackgroundTint(
                    itemBinding.button,
                    brandColorTheme.getPrimaryColor(context)
                )

                imageLoader.loadImage(itemBinding.icon, item.iconUrl)
                val iconBackgroundLayoutDrawable =
                    itemBinding.icon.background as LayerDrawable
                val iconBackgroundDrawable =
                    iconBackgroundLayoutDrawable.findDrawableByLayerId(R.id.shape_circle) as GradientDrawable
                iconBackgroundDrawable.setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bst_background_subtle
                    )
                )

                itemBinding.root.setOnClickListener {
                    // Keys asked for by the navigator are resolved against this item's
                    // destinationMap; a missing key yields null.
                    activityNavigator.navigate(context, { item.destinationMap[it] })
                    // indexOf returns the first equal element, so two identical data-class items
                    // both report the lower index, e.g. 0 for a duplicate at index 2.
                    UserEventTracker.track(
                        UserEventType.BOTTOM_SHEET_ITEM_CLICK,
                        mapOf(
                            UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(item),
                            UserEventValueKey.TARGET to activityNavigator.getTarget { item.destinationMap[it] }
                        )
                    )
                }

                itemContainer.addView(itemBinding.root)
            }

            // Only the label is hidden when empty; an empty title still takes its place in the
            // layout.
            if (bottomSheetComponent.label.isEmpty()) {
                label.isVisible = false
            }
        }
    }

    companion object
}

/*
 * Renders an ImageBannerComponent as a vertical column of banner items, each inflated from an item
 * layout with its image loaded using rounded corners. Each item gets a click handler that
 * navigates through the item's destination map and tracks a click event. Each item also gets a
 * scroll listener that tracks a show event once the item is fully visible. Every renderView call
 * rebuilds the column from scratch, and injection runs before the injected fields are read.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {
    /**
     * Set by the inject call in renderView; because it is lateinit, reading it before the first
     * render throws.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * Scroll listeners added by the latest render, kept so the next render can unregister them
     * before adding new ones.
     */
    private val renderedListeners = arrayListOf<ViewTreeObserver.OnScrollChangedListener>()

    init {
        // Set once at construction and not touched by renderView, so every render keeps this
        // bottom padding.
        setPadding(0, 0, 0, 16.toPxInt(context))
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any component that is not an ImageBannerComponent reaches the else branch, which throws.
        when (component) {
            is ImageBannerComponent -> {
                BuzzBooster.buzzBoosterComponent.inject(this)

                // Drops the previous render's item views so repeated calls do not stack duplicate
                // banners.
                removeAllViews()
                renderedListeners.forEach { viewTreeObserver.removeOnScrollChangedListener(it) }
                renderedListeners.clear()
                orientation = VERTICAL
                // With no items, GONE makes the view take no layout space, and the removal above
                // has already left it empty.
                if (component.items.isEmpty()) {
                    visibility = GONE
                } else {
                    visibility = VISIBLE
                    component.items.forEach { item ->
                        BstImageBannerItemBinding.inflate(LayoutInflater.from(context), this, false).apply {
                            imageLoader.loadImageWithRoundCorner(root, item.imageUrl, 12.toPxInt(context))
                            (root.layoutParams as LayoutParams).apply {
                                bottomMargin = 8.toPxInt(context)
                            }
                            this.root.setOnClickListener {
                                // The lookup returns the destinationMap value for each key the
                                // navigator asks for, and null for a key the map lacks.
                                activityNavigator.navigate(
                                    context,
                                    { key -> item.destinationMap[key] }
                                )
                                // indexOf gives the item's position in the list, so the third of
                                // three items reports 2; items that compare equal all report the
                                // lowest matching index.
                                UserEventTracker.track(UserEventType.BANNER_ITEM_CLICK, mapOf(
                                    UserEventValueKey.INDEX to component.items.indexOf(item),
                                    UserEventValueKey.TARGET to activityNavigator.getTarget { key -> item.destinationMap[key] }
                                ))
                            }
                            // Tracks the banner impression once, when it first becomes fully visible.
                            val listener = object : ViewTreeObserver.OnScrollChangedListener {
                                override fun onScrollChanged() {
                                    if (root.isViewFullyVisible()) {
                                        UserEventTracker.track(UserEventType.BANNER_ITEM_SHOW, mapOf(
                                            UserEventValueKey.INDEX to component.items.indexOf(item),
                                            UserEventValueKey.TARGET to activityNavigator.getTarget { key -> item.destinationMap[key] }
                                        ))
                                        // Unregistering inside the callback stops any further show
                                        // events from this listener.
                                        root.viewTreeObserver.removeOnScrollChangedListener(this)
                                    }
                                }
                            }
                            // Stored so the next renderView can unregister it together with the
                            // other listeners.
                            renderedListeners.add(listener)
                            root.viewTreeObserver.addOnScrollChangedListener(listener)
                            addView(root)
                        }
                    }
                }
            }
            else -> throw Exception("ImageBanners needs ImageBannerComponent")
        }
    }
}

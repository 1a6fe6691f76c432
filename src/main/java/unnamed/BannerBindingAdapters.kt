@file:JvmName("BannerBindingAdapters")

package unnamed

import androidx.databinding.BindingAdapter
import inc.selsaren.passicon.util.BannerLayout

/** The ad placement a layout gives its banner (app:bannerPlacement); the banner's clicks are logged under it. */
@BindingAdapter("bannerPlacement")
fun setBannerPlacementBinding(view: BannerLayout, placement: String) {
    view.adapter.placement = placement
}

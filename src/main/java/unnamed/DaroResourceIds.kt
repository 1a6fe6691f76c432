/*
 * Gathers the ad SDK's layout, drawable and view ids into one object, so code reads them as fields
 * instead of reaching into R. With @JvmField, each property is a plain static field for Java
 * callers, and its value is read from R once, when the object is first loaded.
 */
package unnamed

import inc.selsaren.passicon.R

/** The SDK's layouts, view ids and drawables (src/main/res: daro_*). */
object DaroResourceIds {
    /**
     * Layouts come first, then drawables, then view ids. Fields with an id prefix and those
     * without one both hold R.id values.
     */
    @JvmField val lineLayout: Int = R.layout.daro_native_line
    @JvmField val lineCenterLayout: Int = R.layout.daro_native_line_center
    @JvmField val bannerLayout: Int = R.layout.daro_native_banner
    @JvmField val layoutPopupAdFrame: Int = R.layout.daro_popup_ad_frame
    @JvmField val adMarkDrawable: Int = R.drawable.daro_ad_mark_background
    @JvmField val drawableCta: Int = R.drawable.daro_popup_cta_background
    @JvmField val background: Int = R.id.daro_background
    @JvmField val title: Int = R.id.daro_title
    @JvmField val divider: Int = R.id.daro_divider
    @JvmField val lineCta: Int = R.id.daro_line_cta
    @JvmField val logo: Int = R.id.daro_logo
    @JvmField val adMarkLabel: Int = R.id.daro_ad_mark_label
    @JvmField val description: Int = R.id.daro_description
    @JvmField val cta: Int = R.id.daro_cta
    @JvmField val icon: Int = R.id.daro_icon
    @JvmField val idAdMark: Int = R.id.daro_ad_mark
    @JvmField val idBodyBody: Int = R.id.daro_body_body
    @JvmField val idBodyIcon: Int = R.id.daro_body_icon
    @JvmField val idBodyTitle: Int = R.id.daro_body_title
    /**
     * The close button, its area and its icon are three separate view ids.
     */
    @JvmField val idButtonClose: Int = R.id.daro_button_close
    @JvmField val idButtonCloseArea: Int = R.id.daro_button_close_area
    @JvmField val idButtonCloseIcon: Int = R.id.daro_button_close_icon
    @JvmField val idButtonCta: Int = R.id.daro_button_cta
    @JvmField val idContainerBody: Int = R.id.daro_container_body
    @JvmField val idContainerPopup: Int = R.id.daro_container_popup
    @JvmField val idDimmedBackground: Int = R.id.daro_dimmed_background
    @JvmField val idMediaViewContainer: Int = R.id.daro_media_view_container
    @JvmField val idMediaViewGroup: Int = R.id.daro_media_view_group
}

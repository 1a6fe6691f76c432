/*
 * Builds ready-styled native ad views from preset layouts and pairs each view with a binder that
 * tells the ad renderer where the title, call-to-action and other ad parts sit. Each variant holds
 * a set of colours and uses them in buildNativeAdBinder, which inflates its layout, applies the
 * colours to fixed view ids and then registers the bindable ids with DaroNativeAdBinder.Builder.
 * All of them depend on DaroResources being set up first; until then every variant returns null
 * instead of a binder.
 */
package droom.daro.core.model.nativetemplate

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import droom.daro.core.model.DaroNativeAdBinder

import unnamed.DaroResourceIds
import unnamed.DaroResources

/**
 * Preset native ad layouts that build a [DaroNativeAdBinder] by linking the layout's view elements
 */
sealed class DaroNativeAdTemplate {
    /**
     * Returns null when the resource ids are not yet set, so callers must handle a missing binder;
     * a fresh layout is inflated on every call.
     */
    internal abstract fun buildNativeAdBinder(context: Context): DaroNativeAdBinder?

    class Line(
        private val backgroundColor: Int,
        private val contentColor: Int,
        private val adMarkLabelBackgroundColor: Int,
        private val adMarkLabelTextColor: Int
    ) : DaroNativeAdTemplate() {
        // Two-line layout where one content colour is shared by the title, divider, CTA text and
        // logo tint, with a separately coloured ad-mark badge.
        @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
        override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
            // The warning is logged only for the missing-resources case, just before the null
            // return below.
            if (DaroResources.resourceIds == null) {
                Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
            }
            if (DaroResources.resourceIds == null) return null

            // Inflated with no parent, so the view comes back detached and the binder's consumer
            // is expected to attach it.
            val layout = LayoutInflater.from(context).inflate(
                DaroResourceIds.lineLayout,
                null
            )

            layout.findViewById<View>(DaroResourceIds.background)
                .setBackgroundColor(backgroundColor)
            layout.findViewById<TextView>(DaroResourceIds.title).setTextColor(contentColor)
            layout.findViewById<View>(DaroResourceIds.divider).setBackgroundColor(contentColor)
            layout.findViewById<TextView>(DaroResourceIds.lineCta).setTextColor(contentColor)
            // A colour filter on the logo recolours its image to the content colour instead of
            // changing its background.
            layout.findViewById<ImageView>(DaroResourceIds.logo).setColorFilter(contentColor)
            // The ad-mark label's text colour and its background are styled separately, in the
            // next step.
            layout.findViewById<TextView>(DaroResourceIds.adMarkLabel).setTextColor(
                adMarkLabelTextColor
            )
            // The badge drawable is tinted to the label background colour; if getDrawable yields
            // null, the safe call assigns a null background.
            layout.findViewById<View>(DaroResourceIds.adMarkLabel).background =
                context.getDrawable(DaroResourceIds.adMarkDrawable)?.apply {
                    setTint(adMarkLabelBackgroundColor)
                }

            // Only the title and CTA are bound; background, divider, logo and badge are styling
            // only and carry no ad data.
            return DaroNativeAdBinder.Builder(layout)
                .setTitleViewId(DaroResourceIds.title)
                .setCallToActionViewId(DaroResourceIds.lineCta)
                .build()
        }
    }

    /**
     * Same steps and views as Line, using the lineCenterLayout resource instead; its colours are
     * public properties.
     */
    class LineCenter(
        val backgroundColor: Int,
        val contentColor: Int,
        val adMarkLabelBackgroundColor: Int,
        val adMarkLabelTextColor: Int
    ) : DaroNativeAdTemplate() {
        @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
        override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
            if (DaroResources.resourceIds == null) {
                Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
            }
            if (DaroResources.resourceIds == null) return null

            val layout = LayoutInflater.from(context).inflate(
                DaroResourceIds.lineCenterLayout,
                null
            )

            layout.findViewById<View>(DaroResourceIds.background)
                .setBackgroundColor(backgroundColor)
            layout.findViewById<TextView>(DaroResourceIds.title).setTextColor(contentColor)
            layout.findViewById<View>(DaroResourceIds.divider).setBackgroundColor(contentColor)
            layout.findViewById<TextView>(DaroResourceIds.lineCta).setTextColor(contentColor)
            layout.findViewById<ImageView>(DaroResourceIds.logo).setColorFilter(contentColor)
            layout.findViewById<TextView>(DaroResourceIds.adMarkLabel).setTextColor(
                adMarkLabelTextColor
            )
            layout.findViewById<View>(DaroResourceIds.adMarkLabel).background =
                context.getDrawable(DaroResourceIds.adMarkDrawable)?.apply {
                    setTint(adMarkLabelBackgroundColor)
                }

            return DaroNativeAdBinder.Builder(layout)
                .setTitleViewId(DaroResourceIds.title)
                .setCallToActionViewId(DaroResourceIds.lineCta)
                .build()
        }
    }

    /**
     * Richer layout that binds icon and description as well, with separate title, description and
     * CTA colours.
     */
    class Banner(
        val backgroundColor: Int,
        val titleColor: Int,
        val descriptionColor: Int,
        val ctaBackgroundColor: Int,
        val ctaTextColor: Int,
        val adMarkLabelTextColor: Int
    ) : DaroNativeAdTemplate() {
        @SuppressLint("InflateParams")
        override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
            if (DaroResources.resourceIds == null) {
                Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
            }
            if (DaroResources.resourceIds == null) return null

            val layout = LayoutInflater.from(context).inflate(
                DaroResourceIds.bannerLayout,
                null
            )

            layout.findViewById<View>(DaroResourceIds.background)
                .setBackgroundColor(backgroundColor)
            layout.findViewById<TextView>(DaroResourceIds.title).setTextColor(titleColor)
            layout.findViewById<TextView>(DaroResourceIds.description)
                .setTextColor(descriptionColor)
            layout.findViewById<TextView>(DaroResourceIds.cta).setTextColor(ctaTextColor)
            // setBackgroundColor replaces any shaped background the CTA view had with a plain
            // colour fill.
            layout.findViewById<TextView>(DaroResourceIds.cta)
                .setBackgroundColor(ctaBackgroundColor)
            // Unlike the line variants, the ad-mark label here only gets a text colour; its
            // background keeps the layout default.
            layout.findViewById<TextView>(DaroResourceIds.adMarkLabel).setTextColor(
                adMarkLabelTextColor
            )

            return DaroNativeAdBinder.Builder(layout)
                .setTitleViewId(DaroResourceIds.title)
                .setCallToActionViewId(DaroResourceIds.cta)
                .setIconViewId(DaroResourceIds.icon)
                .setBodyTextViewId(DaroResourceIds.description)
                .build()
        }
    }
}

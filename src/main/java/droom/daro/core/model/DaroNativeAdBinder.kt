/*
 * Records which child views of an ad layout hold the title, body, call to action, icon and media,
 * plus where the ad-choice mark goes. The constructor is private, so instances come only from
 * Builder.build or fromTemplate. Builder takes a ready view or inflates one from a layout,
 * collects ids through chained setters, and copies them into an immutable binder at build time.
 */
package droom.daro.core.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate

/**
 * Any id left unset stays null.
 */
class DaroNativeAdBinder private constructor(
    val view: View,
    val titleViewId: Int?,
    val bodyViewId: Int?,
    val callToActionViewId: Int?,
    val iconViewId: Int?,
    val mediaViewGroupId: Int?,
    val adChoicePlacement: DaroNativeAdChoicePlacement,
) {
    companion object {
        /**
         * Delegates entirely to the template's buildNativeAdBinder.
         */
        fun fromTemplate(
            context: Context,
            template: DaroNativeAdTemplate
        ) = template.buildNativeAdBinder(context)
    }

    class Builder(private val view: View) {
        /**
         * Inflates with no parent, so layout_* attributes on the layout's root element are not
         * applied.
         */
        constructor(context: Context, @LayoutRes layoutId: Int) :
            this(LayoutInflater.from(context).inflate(layoutId, null))

        private var titleViewId: Int? = null
        fun setTitleViewId(@IdRes viewId: Int): Builder = this.apply {
            titleViewId = viewId
        }

        private var bodyViewId: Int? = null
        fun setBodyTextViewId(@IdRes viewId: Int): Builder = this.apply {
            bodyViewId = viewId
        }

        private var callToActionViewId: Int? = null
        fun setCallToActionViewId(@IdRes viewId: Int): Builder = this.apply {
            callToActionViewId = viewId
        }

        private var iconViewId: Int? = null
        fun setIconViewId(@IdRes viewId: Int): Builder = this.apply {
            iconViewId = viewId
        }

        private var mediaViewGroupId: Int? = null
        fun setMediaViewGroupId(@IdRes viewId: Int): Builder = this.apply {
            mediaViewGroupId = viewId
        }

        /**
         * Used when setAdChoicePlacement is never called.
         */
        private var adChoicePlacement: DaroNativeAdChoicePlacement = DaroNativeAdChoicePlacement.BOTTOM_RIGHT
        fun setAdChoicePlacement(
            adChoicePlacement: DaroNativeAdChoicePlacement
        ): Builder = this.apply {
            this.adChoicePlacement = adChoicePlacement
        }

        /**
         * May be called again; each call yields a new binder that shares the same view.
         */
        fun build() = DaroNativeAdBinder(
            view = view,
            titleViewId = titleViewId,
            bodyViewId = bodyViewId,
            callToActionViewId = callToActionViewId,
            iconViewId = iconViewId,
            mediaViewGroupId = mediaViewGroupId,
            adChoicePlacement = adChoicePlacement,
        )
    }
}

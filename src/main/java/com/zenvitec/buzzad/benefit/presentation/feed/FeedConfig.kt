package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.feed.fab.DefaultOptInAndShowPopButtonHandler
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import java.io.Serializable

/**
 * The publisher's settings of one feed (benefit hub) unit. Built with [Builder]; what the builder
 * does not set keeps the SDK's default: no custom header or ad view (the hub's own are used), the
 * default pop button, the navigation bar shown, no initial filter or page, all article categories.
 * Serializable, so screens can take it as an intent extra.
 */
class FeedConfig private constructor(builder: Builder) : UnitConfig, Serializable {
    override val unitId: String = builder.unitId

    /**
     * Whether image ads are requested besides the other feed ad types.
     */
    val isImageTypeEnabled: Boolean = builder.imageTypeEnabled

    val initialSelectedFilterName: String? = null

    val initialNavigationPage: FeedInitialNavigationPage = FeedInitialNavigationPage.NONE

    val navigationBarVisibility: Boolean = true

    /**
     * Null asks for articles of every category.
     */
    val articleCategories: List<String>? = null

    /**
     * Each read returns a new DefaultLauncher instance.
     */
    override val launcher: LauncherInternal
        get() = DefaultLauncher()

    /**
     * This does nothing. The context is ignored and may be null.
     */
    override fun onInitialized(context: Context?) {
    }

    /** Null: the benefit hub uses its default header. */
    fun buildHeaderViewAdapter(): FeedHeaderViewAdapter? = null

    /** Null: the benefit hub uses its default ad view. */
    fun buildBenefitHubAdViewAdapter(): BenefitHubAdViewAdapter? = null

    /** A new handler for each call. */
    fun buildOptInAndShowPopButtonHandler(): OptInAndShowPopButtonHandler? = DefaultOptInAndShowPopButtonHandler()

    class Builder(internal val unitId: String) {
        internal var imageTypeEnabled = false

        fun imageTypeEnabled(enabled: Boolean) = apply { imageTypeEnabled = enabled }

        fun build() = FeedConfig(this)
    }
}

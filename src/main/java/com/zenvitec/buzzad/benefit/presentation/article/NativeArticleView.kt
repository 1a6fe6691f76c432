/*
 * Shows one article. Clicks on the views passed to setClickableViews open that article through a
 * CampaignInteractor built with the SDK's campaign event dispatcher.
 */
package com.zenvitec.buzzad.benefit.presentation.article

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor

/**
 * The view of one article: a click on any of its clickable views opens the article through the
 * SDK's launcher.
 */
class NativeArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is read when a click happens, so setting another article later also changes what
     * existing click listeners open.
     */
    private var nativeArticle: NativeArticle? = null

    fun setNativeArticle(nativeArticle: NativeArticle?) {
        this.nativeArticle = nativeArticle
    }

    fun setClickableViews(clickableViews: Collection<View>) {
        // This replaces any click listener each view already had.
        clickableViews.forEach { it.setOnClickListener { onArticleClicked() } }
    }

    private fun onArticleClicked() {
        // A click before any article is set does nothing.
        val nativeArticle = nativeArticle ?: return
        // With a null launcher the interactor uses the SDK's launcher, and it opens nothing when
        // the article has no click url.
        CampaignInteractor(context, BuzzAdBenefitBase.getInstance().core.campaignEventDispatcher, null)
            .landing(nativeArticle.unitId, nativeArticle.article)
    }
}

package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeWeb
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * The feed's blender: each ad becomes its item (web creatives an HTML item, shopping ads a CPS
 * item, the others a native ad item), in the server's order, followed by the articles. The unit's
 * dynamic banners are placed later, by the repository.
 */
class DefaultBlender(private val benefitSettings: BenefitSettings) : Blender {

    override fun blend(unitId: String, ads: List<Ad>, articles: List<NativeArticle>): List<FeedListItem> =
        ads.map { ad ->
            when {
                ad.creative is CreativeWeb -> FeedListItem.HtmlAd(ad)
                ad.isCps() -> FeedListItem.CpsAd(NativeAd(unitId, ad))
                else -> FeedListItem.Ad(NativeAd(unitId, ad))
            }
        } + articles.map { FeedListItem.Article(it) }
}

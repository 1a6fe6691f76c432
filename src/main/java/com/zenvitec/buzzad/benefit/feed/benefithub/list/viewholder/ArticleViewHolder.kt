/*
 * Fills an article row from a FeedListItem.Article and hands the native article to the article
 * view, which handles its clicks; any other kind of item leaves the row as it was.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.text.format.DateUtils
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemArticleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * An article item of the benefit hub list: its media, title, channel and relative time; the whole
 * article view is clickable.
 */
internal class ArticleViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemArticleBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {

    override fun bind(item: FeedListItem, position: Int) {
        // Any other item kind returns here, before any view is touched.
        val nativeArticle = (item as? FeedListItem.Article)?.nativeArticle ?: return
        val article = nativeArticle.article
        binding.mediaView.setCreative(article.creative)
        binding.textTitle.text = article.title
        // createdAt is in seconds.
        binding.textTimestamp.text = DateUtils.getRelativeTimeSpanString(article.createdAt * 1000).toString()
        // A missing channel sets an empty text, so a reused row drops the previous article's
        // channel.
        binding.textChannel.text = article.channel?.name ?: ""
        binding.articleView.setNativeArticle(nativeArticle)
        binding.articleView.setClickableViews(setOf(binding.articleView))
    }

    override fun unbind() = Unit
}

/*
 * Binds articles to NativeArticleView rows built from the bz_view_feed_article_new layout.
 * onCreateViewHolder inflates the row and gives its timestamp label a rounded, filled background
 * once per view. onBindViewHolder then fills the title, media, relative time and channel name for
 * each article, and finally hands the NativeArticle to the view with the whole row as the
 * clickable area. Every child lookup is nullable, so a layout without one of these ids skips that
 * field instead of failing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.article

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * 기본 디자인 어댑터
 */
class DefaultArticlesAdapterNew : DefaultArticlesAdapter.ArticlesAdapterDesign {
    override fun onBindViewHolder(holder: ArticlesAdapter.ArticleViewHolder, nativeArticle: NativeArticle) {
        val article = nativeArticle.article
        // The cast expects a holder from onCreateViewHolder below, whose root is a
        // NativeArticleView; any other item view throws ClassCastException.
        val articleView = holder.itemView as NativeArticleView
        val textTitle: TextView? = articleView.findViewById(R.id.textTitle)
        val mediaView: MediaView? = articleView.findViewById(R.id.mediaView)
        val textTimestamp: TextView? = articleView.findViewById(R.id.textTimestamp)
        val textChannel: TextView? = articleView.findViewById(R.id.textChannel)

        mediaView?.setCreative(article.creative)
        // Only onError reacts here, and the other playback callbacks do nothing.
        mediaView?.setVideoEventListener(object : VideoEventListener {
            override fun onVideoStarted() {}
            override fun onPause() {}
            override fun onResume() {}
            override fun onReplay() { }
            override fun onVideoEnded() {}
            override fun onLanding() {}
            override fun onError(
                videoErrorStatus: VideoErrorStatus,
                errorMessage: String?
            ) {
                // A null message shows no toast; mediaView is smart-cast to non-null because the
                // listener is only set through mediaView?.
                errorMessage?.let {
                   Toast.makeText(mediaView.context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        })
        textTitle?.text = article.title

        // createdAt is read as seconds and scaled to milliseconds: 1,700 becomes 1,700,000. The
        // span is measured against the current time, giving text such as "5 minutes ago".
        val relativeDateTimeString = DateUtils.getRelativeTimeSpanString(article.createdAt * 1000)
        val date = relativeDateTimeString.toString()

        textTimestamp?.text = date

        val channel = article.channel

        // The channel text is cleared when there is no channel, so a recycled row does not keep
        // the previous article's channel name.
        if (channel != null) {
            textChannel?.text = channel.name
        } else {
            textChannel?.text = null
        }

        articleView.setNativeArticle(nativeArticle)
        // Passing only the root makes a tap anywhere on the row count as the article click.
        articleView.setClickableViews(setOf(articleView))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesAdapter.ArticleViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bz_view_feed_article_new, parent, false) as NativeArticleView
        val textTimestamp: TextView? = view.findViewById(R.id.textTimestamp)

        // The background is set at creation, not in bind, so each row builds its drawable once and
        // keeps it through recycling.
        textTimestamp?.run {
            val shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 10f)
                .build()
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ContextCompat.getColorStateList(parent.context, R.color.bz_background_seperator)
            }
            ViewCompat.setBackground(this, shapeDrawable)
        }

        return ArticlesAdapter.ArticleViewHolder(view)
    }
}

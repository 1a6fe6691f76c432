/*
 * Binds articles to NativeArticleView rows built from the bz_view_feed_article layout, showing an
 * icon image alongside the title, media, relative time and channel name. onCreateViewHolder only
 * inflates the row, and onBindViewHolder does all the filling on each bind. The bind ends by
 * handing the NativeArticle to the view, with the row itself as the sole clickable view. Child
 * lookups are nullable, so a missing id just skips that field.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.article

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

/**
 * 기본 디자인 어댑터
 */
class DefaultArticlesAdapterOriginal : DefaultArticlesAdapter.ArticlesAdapterDesign {
    override fun onBindViewHolder(holder: ArticlesAdapter.ArticleViewHolder, nativeArticle: NativeArticle) {
        val article = nativeArticle.article
        // The cast expects a holder created by onCreateViewHolder below; any other item view
        // throws ClassCastException.
        val articleView = holder.itemView as NativeArticleView
        val textTitle: TextView? = articleView.findViewById(R.id.textTitle)
        val mediaView: MediaView? = articleView.findViewById(R.id.mediaView)
        val textTimestamp: TextView? = articleView.findViewById(R.id.textTimestamp)
        val textChannel: TextView? = articleView.findViewById(R.id.textChannel)
        val imageIcon: ImageView? = articleView.findViewById(R.id.imageIcon)

        mediaView?.setCreative(article.creative)
        // Only errors are acted on: a non-null message is shown as a short toast, and every other
        // callback is a no-op.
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
                errorMessage?.let {
                   Toast.makeText(mediaView.context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        })
        textTitle?.text = article.title

        // createdAt is taken as seconds, so 60 becomes 60,000 ms before it is turned into a
        // relative span against the current time.
        val relativeDateTimeString = DateUtils.getRelativeTimeSpanString(article.createdAt * 1000)
        val date = relativeDateTimeString.toString()

        textTimestamp?.text = date

        val channel = article.channel

        // The channel name and the icon are both set inside this check, so in a layout without
        // imageIcon the channel text is left as it was.
        if (imageIcon != null) {
            // A new loader is created from the icon's context on each bind.
            val imageLoader = BuzzImageLoader(imageIcon.context)
            // With a channel, its name and its iconUrl are shown. Without one, the channel text is
            // emptied and the article's own iconUrl fills the icon.
            if (channel != null) {
                textChannel?.text = channel.name
                imageLoader.displayImage(channel.iconUrl, imageIcon)
            } else {
                textChannel?.text = ""
                imageLoader.displayImage(article.iconUrl, imageIcon)
            }
        }

        articleView.setNativeArticle(nativeArticle)
        // Passing only the root makes the whole row the click target for the article.
        articleView.setClickableViews(setOf(articleView))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesAdapter.ArticleViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No extra styling is applied at creation, so the row looks exactly as the layout defines
        // it.
        val view = inflater.inflate(R.layout.bz_view_feed_article, parent, false) as NativeArticleView
        return ArticlesAdapter.ArticleViewHolder(view)
    }
}

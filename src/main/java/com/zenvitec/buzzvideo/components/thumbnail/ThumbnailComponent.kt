/*
 * Shows a video thumbnail image with an optional shadow overlay, both driven by store state. Each
 * newState picks the image's visibility from the playback phase, passes the URL to loadThumbnail,
 * and toggles the shadow from config. loadThumbnail keeps loadedUrl so the same image is not
 * fetched again on every state push. All instances share one Picasso loader held in the companion
 * object.
 */
package com.zenvitec.buzzvideo.components.thumbnail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber
import com.zenvitec.buzzlib.logger.BuzzLog
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Thumbnail 을 보여주는 view
 */
class ThumbnailComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    companion object {
        const val TAG = "ThumbnailComponent"

        private var shared: Picasso? = null

        /**
         * One loader, built on the application context, serves every thumbnail.
         */
        @Synchronized
        private fun sharedPicasso(context: Context): Picasso =
            shared ?: Picasso.Builder(context.applicationContext).build().also { shared = it }
    }

    private val rootView = LayoutInflater.from(container.context).inflate(R.layout.bz_video_thumbnail, container, false)
    private val thumbnailView = rootView.findViewById<ImageView>(R.id.thumbnailView)
    private val shadowView: View = rootView.findViewById<View>(R.id.shadowView)
    private val picasso = sharedPicasso(container.context)
    /**
     * URL of the last requested load; it is cleared when the state's URL is emptied or a load
     * fails, so the next state tries again.
     */
    private var loadedUrl: String = ""

    init {
        container.addView(rootView)
    }

    override fun getContainerId(): Int = rootView.id

    /**
     * thumbnailUrl을 로드
     * thumbnailUrl이 비었으면 drawable을 null로 재설정
     * thumbnailUrl이 이미 로드한 url과 같고, drawable이 null이 아니면 스킵 -> 중복로드 방지
     */
    private fun loadThumbnail(thumbnailUrl: String) {
        if (thumbnailUrl.isEmpty()) {
            thumbnailView.setImageDrawable(null)
            loadedUrl = ""
            return
        }

        // A missing drawable forces a reload even for the same URL, for example after a failed
        // load left the view blank.
        if (thumbnailView.drawable == null || thumbnailUrl != loadedUrl) {
            picasso.load(thumbnailUrl).into(thumbnailView, object : Callback {
                override fun onSuccess() {
                    // Intentionally blank.
                }

                override fun onError(e: Exception?) {
                    BuzzLog.d(TAG, "Thumbnail Load is failure. $e")
                    loadedUrl = ""
                }
            })
            // Recorded as soon as the request starts, before it completes.
            loadedUrl = thumbnailUrl
        }
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        // Before start, the image covers the surface; once started it hides; after finishing it
        // returns only if shownAfterFinish is set. For example, isStarted true with isFinished
        // false gives GONE, and isFinished true with shownAfterFinish false also gives GONE.
        if (buzzVideoState.videoState.isStarted || buzzVideoState.videoState.isFinished) {
            if (buzzVideoState.thumbnailState.shownAfterFinish && buzzVideoState.videoState.isFinished) {
                thumbnailView.visibility = View.VISIBLE
            } else {
                thumbnailView.visibility = View.GONE
            }
        } else {
            thumbnailView.visibility = View.VISIBLE
        }
        // Loads whatever the visibility, so the image is ready when it is shown again.
        loadThumbnail(buzzVideoState.thumbnailState.thumbnailUrl)
        if (buzzVideoState.configState.shadowEnabled) {
            shadowView.visibility = View.VISIBLE
        } else {
            shadowView.visibility = View.GONE
        }
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }
}

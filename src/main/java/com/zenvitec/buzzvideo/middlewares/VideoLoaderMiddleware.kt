/*
 * Redux middleware that loads the campaign's video item on demand and starts playback. On a
 * fetch-and-play action it calls the click-and-fetch usecase with the campaign id, raw click URL,
 * extras as a JSON string and payload, and shows a loading state while the request runs. A video
 * item already stored in state skips the request. The success path dispatches click tracking,
 * clears loading, stores the item and plays if the view is visible. The failure path dispatches an
 * error chosen by connectivity. While the auth manager reports no login, every action is dropped
 * here and never reaches next.
 */
package com.zenvitec.buzzvideo.middlewares

import android.content.Context
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzvideo.model.NetworkType
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.model.VideoItem
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.CampaignAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.TrackerAction
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.Utils

class VideoLoaderMiddleware<T: BuzzVideoAppStateContainer>(
        private val context: Context,
        private val requestClickAndFetchVideoItemUsecase: RequestClickAndFetchVideoItemUsecase,
        private val videoAuthManager: VideoAuthManager) : Middleware<T> {
    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        if (!videoAuthManager.isLogin) {
            return
        }

        when (action) {
            is VideoAction.FetchVideoItemAndPlay -> {
                val campaignState = store.state.buzzVideoState().campaignState
                // Call API only if video is not prepared yet.
                if (campaignState.videoItem == null) {
                    // Loading is switched on before subscribing, and both the success and failure
                    // paths switch it off again.
                    store.dispatch(PlayerEvents.Loading(true))
                    requestClickAndFetchVideoItemUsecase.requestClickAndFetchVideoItem(
                            campaignState.id,
                            campaignState.rawClickUrl,
                            campaignState.getExtraByJsonString(),
                            campaignState.payload
                    ).subscribe(
                            { videoItem ->
                                onVideoItemFetched(store, videoItem)
                            },
                            { throwable ->
                                handleFetchError(this, store, throwable)
                            }
                    )
                } else {
                    // With an item already stored, Play is dispatched only when the view is
                    // visible; a hidden view gets no Play.
                    if (store.state.buzzVideoState().visible) {
                        store.dispatch(VideoAction.Play)
                    }
                }
            }
        }
        next.dispatch(action)
    }

    /**
     * Connectivity is checked when the error arrives, not when the request began, so a failure
     * after the device went offline is reported as disconnected.
     */
    private fun handleFetchError(middleware: VideoLoaderMiddleware<T>, store: Store<T>, throwable: Throwable) {
        if (middleware.isNetworkConnected) {
            val error = VideoError.NetworkErrorOnConnected(NetworkType.RequestClickAndFetchVideoItem, throwable)
            store.dispatch(ErrorEvents.Error(error))
        } else {
            val error = VideoError.NetworkDisconnected(NetworkType.RequestClickAndFetchVideoItem)
            store.dispatch(ErrorEvents.Error(error))
        }
        store.dispatch(PlayerEvents.Loading(false))
    }

    private fun onVideoItemFetched(store: Store<T>, videoItem: VideoItem) {
        // Click beacons are queued for tracking before the item is stored, so the tracker reads
        // beacons that do not yet reflect the fetched item.
        store.dispatch(TrackerAction.TrackClickBeacons)
        store.dispatch(PlayerEvents.Loading(false))
        store.dispatch(CampaignAction.UpdateVideoItem(videoItem))

        if (store.state.buzzVideoState().visible) {
            store.dispatch(VideoAction.Play)
        }
    }

    /**
     * Queried from the system on every access rather than cached.
     */
    val isNetworkConnected: Boolean
        get() = Utils.isNetworkConnected(context)
}

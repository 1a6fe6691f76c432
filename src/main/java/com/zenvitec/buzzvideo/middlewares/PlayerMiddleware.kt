/*
 * Carries out video actions on a VideoPlayer. Each playback command (play, pause, stop, finish,
 * replay, init, view, release, loading and volume) maps to the matching player call before the
 * action is passed on. It also turns a replay-button click into a Replay action and decides
 * whether an AutoPlay request becomes FetchVideoItemAndPlay. Actions are dropped without reaching
 * next when the user is not logged in or when the click checker refuses.
 */
package com.zenvitec.buzzvideo.middlewares

import android.content.Context

import com.zenvitec.buzzvideo.VideoClickChecker
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.AutoPlayChecker

class PlayerMiddleware<T : BuzzVideoAppStateContainer>(
    private val context: Context,
    private val player: VideoPlayer,
    private val videoClickChecker: VideoClickChecker,
    private val videoAuthManager: VideoAuthManager,
    private val autoPlayChecker: AutoPlayChecker
): Middleware<T> {

    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        if (videoAuthManager.isLogin.not()) {
            return
        }

        if (videoClickChecker?.canClick()?.not() == true) {
            return
        }

        when (action) {
            is ScreenAction.ClickReplayBtn -> {
                // Replay() is built with its default arguments; its callbackNeeded value is what
                // the Replay branch below passes to player.replay.
                store.dispatch(VideoAction.Replay())
            }
            is VideoAction.AutoPlay -> {
                // Auto play depends on the config's enabled flag and type, on whether the campaign
                // was already participated in, on whether the video has finished and on whether it
                // is visible. The checker also receives the context.
                val autoPlayType = store.state.buzzVideoState().configState.autoPlayType
                val autoPlayEnabled = store.state.buzzVideoState().configState.autoPlayEnabled
                val isParticipated = store.state.buzzVideoState().campaignState.isParticipated
                val isVideoFinished = store.state.buzzVideoState().videoState.isFinished
                val isVideoVisible = store.state.buzzVideoState().visible

                if (autoPlayChecker.isAutoPlayAvailable(
                        context,
                        autoPlayEnabled,
                        autoPlayType,
                        isParticipated,
                        isVideoFinished,
                        isVideoVisible
                    )) {
                    // When the checker refuses, nothing extra is dispatched, and AutoPlay is still
                    // passed to next.
                    store.dispatch(VideoAction.FetchVideoItemAndPlay)
                }
            }
            is VideoAction.Play -> {
                player.play()
            }
            is VideoAction.Pause -> {
                player.pause()
            }
            is VideoAction.Stop -> {
                player.stop()
            }
            is VideoAction.Finish -> {
                player.finish()
            }
            is VideoAction.Replay -> {
                player.replay(action.callbackNeeded)
            }
            is VideoAction.Init -> {
                player.init()
            }
            is VideoAction.SetVideoView -> {
                player.setVideoView(action.textureView)
            }
            is VideoAction.Release -> {
                player.release()
            }
            is VideoAction.LoadFromTag -> {
                player.loadVideoFromTag(action.vastTag)
            }
            is VideoAction.LoadFromUrl -> {
                player.loadVideoFromUrl(action.url)
            }
            is VideoAction.SetVolume -> {
                player.setVolume(action.volume)
            }
        }

        next.dispatch(action)
    }

}

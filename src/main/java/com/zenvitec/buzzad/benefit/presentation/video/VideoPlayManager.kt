/*
 * Coordinates autoplay across every video view registered with one process-wide instance.
 * Controllers register on attach and unregister on detach. Each visibility report pauses or
 * refreshes that controller and restarts a one-second timer. When the timer fires and nothing is
 * playing, the manager tries visible, unfinished controllers in most-recently-played order until
 * one agrees to play.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Deque
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 다수의 video player 를 관리하기 위한 클래스. Visibility 기준으로 Autoplay 를 관리한다.
 */
public class VideoPlayManager {
    /**
     * VideoView 를 관리하기 때문에 VideoView 에 필요한 기능을 인터페이스로 정의한다.
     */
    public interface VideoController {
        public fun play(): Boolean
        public fun pause()
        public fun update()
        public fun isFinished(): Boolean
        public fun isPlaying(): Boolean
    }

    /**
     * Holds the registered controllers and their last reported visibility; registered controllers
     * start as not visible.
     */
    private val visibilityMap: MutableMap<VideoController, Boolean> = HashMap()
    private var subscription: Disposable? = null

    /**
     * Play order, most recently played first; registration appends at the end.
     */
    private val controllers: Deque<VideoController> = LinkedList()

    private fun setVisible(controller: VideoController, isVisible: Boolean) {
        // Reports from unregistered controllers are ignored, so a late visibility callback cannot
        // re-add a detached view.
        if (visibilityMap.containsKey(controller)) {
            visibilityMap[controller] = isVisible
        }
    }

    private fun isAnyPlaying(): Boolean {
        for (videoController in visibilityMap.keys) {
            if (videoController.isPlaying()) {
                return true
            }
        }
        return false
    }

    private fun isVisibleController(controller: VideoController): Boolean {
        return if (visibilityMap.containsKey(controller)) {
            visibilityMap[controller] == true
        } else {
            false
        }
    }

    /**
     * 1초 후 재생 중인 video 가 없으면 autoplay 를 시도한다.
     */
    private fun startTimer() {
        // Each call cancels any pending timer, so a burst of visibility changes yields a single
        // tick one second after the last change.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription?.dispose()
        }
        // The tick is observed on the Android main thread, so onTimerTick can safely call into the
        // views.
        subscription = Flowable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onTimerTick,
                this::logError
            )
    }

    /**
     * Visible 이고, 마지막에 실행한 video controller 부터 play 시도함.
     */
    private fun playAny() {
        BuzzLog.d(TAG, "playAny is called")
        if (visibilityMap.isEmpty()) {
            return
        }
        // 최근에 재생된 controller 부터 실행함.
        // "이 controller 는 재생 안함" 의 의미로 return false 하는 경우가 있다.
        for (controller in controllers) {
            // The three checks short-circuit in order, so play() is tried only on visible,
            // unfinished controllers, and the loop stops at the first one that returns true.
            if (isVisibleController(controller) && !controller.isFinished() && controller.play()) {
                break
            }
        }
    }

    private fun onTimerTick(i: Long) {
        if (!isAnyPlaying()) {
            playAny()
        }
    }

    private fun stopTimer() {
        if (subscription != null) {
            subscription!!.dispose()
            subscription = null
        }
    }

    private fun logError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    // ===================================================================
    // Public methods
    // ===================================================================

    public fun onVideoControllerVisibilityChanged(
        isVisible: Boolean,
        controller: VideoController,
    ) {
        BuzzLog.d(TAG, "visibility changed")
        setVisible(controller, isVisible)
        if (!isVisible) {
            controller.pause()
        }
        if (isVisible) {
            controller.update()
        }
        // The timer restarts on both becoming visible and becoming hidden, so hiding the playing
        // video lets another visible one start a second later.
        startTimer()
    }

    public fun pauseOthers(myVideoController: VideoController) {
        for (videoController in visibilityMap.keys) {
            if (videoController != myVideoController) {
                videoController.pause()
            }
        }
    }

    public fun registerController(controller: VideoController) {
        // Registering the same controller again resets its visibility to false.
        visibilityMap[controller] = false
        controllers.add(controller)
    }

    public fun unregisterController(controller: VideoController) {
        visibilityMap.remove(controller)
        controllers.remove(controller)
        // With no controllers left, the pending timer is cancelled so it does not fire on an empty
        // map.
        if (visibilityMap.isEmpty()) {
            stopTimer()
        }
    }

    public fun updateLastPlayController(controller: VideoController) {
        // Only registered controllers are moved to the front; the remove result keeps unregistered
        // ones out of the deque.
        if (controllers.remove(controller)) {
            controllers.addFirst(controller)
        }
    }

    //
    // companion object
    //

    public companion object {
        public const val TAG: String = "VideoPlayManager"

        @Volatile
        private var INSTANCE: VideoPlayManager? = null

        @JvmStatic
        public fun getInstance(): VideoPlayManager {
            // Double-checked locking on the volatile field creates at most one instance even when
            // several threads call this first.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: VideoPlayManager().also { INSTANCE = it }
            }
        }
    }
}

/*
 * Forwards session and scroll callbacks to a wrapped callback on the main thread. Each override
 * posts a Runnable to a main-looper Handler, so the callback runs later and in posting order, even
 * when the event already arrives on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 메인 쓰레드 핸들러를 이용해서 메인 쓰레드 에서 실행하는 리스너
 */
public final class MainThreadScrollListener extends ScrollEventStub {

    public final ScrollEventCallback callback;
    public final Handler mainHandler;

    public MainThreadScrollListener(ScrollEventCallback callback) {
        // The Handler is bound to the main looper explicitly, so this listener can be constructed
        // on any thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    /**
     * 세션 종료 이벤트
     */
    @Override
    public void onSessionEnded(boolean isProductDetailsPageVisited, Bundle args) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // The boolean and Bundle are captured when the event is posted, and the Bundle is
                // the same object rather than a copy.
                callback.onSessionEnded(isProductDetailsPageVisited, args);
            }
        });
    }

    /**
     * 세로 스크롤 이벤트 콜백
     */
    @Override
    public void onVerticalScrollEvent(boolean isEventStart, Bundle args) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                callback.onVerticalScrollEvent(isEventStart, args);
            }
        });
    }

    /**
     * 이벤트 스크롤 비율 증가 타이밍 콜백
     */
    @Override
    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle args) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                callback.onGreatestScrollPercentageIncreased(scrollPercentage, args);
            }
        });
    }
}

package com.zenvitec.sdk

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenvitecserver.ZenvitecServer

/** The SDK as the app starts it, against the stand-in server: start [server] in @BeforeClass (before the app is created). */
object SdkTestSupport {
    const val APP_ID = "70010"

    val server: ZenvitecServer get() = ZenvitecServer.shared()

    /** The app's own start (App.onCreate -> ZenvitecADHelper.initialize) inits the SDK; waits until it is done. */
    fun init(): Application {
        await { ZenvitecSdk.isInitialized }
        return RuntimeEnvironment.getApplication()
    }

    fun login(userId: String) {
        var result: String? = null
        ZenvitecSdk.login(ZenvitecSdkUser(userId), object : ZenvitecSdkLoginListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) { result = errorType.name }
        })
        await { result != null }
        check(result == "ok") { "login failed: $result calls=${server.calls()} unknown=${server.unknownCalls()}" }
    }

    /** A finger's tap at the middle of [view] as laid out, sent to its window: it lands on whatever lies on top there. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()                 // a pending layout pass first
        check(view.isShown && view.width > 0 && view.height > 0) { "not tappable: ${view.width}x${view.height}" }
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun await(tries: Int = 400, condition: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}

package com.zenvitec.sdk

import android.app.Application
import android.os.Looper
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

    fun await(tries: Int = 400, condition: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}

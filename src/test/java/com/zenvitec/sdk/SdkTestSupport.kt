package com.zenvitec.sdk

import android.app.Application
import android.os.Looper
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenvitecserver.ZenvitecServer

/** Starts the SDK the way the app does (ZenvitecADHelper.initialize), against the stand-in server. */
object SdkTestSupport {
    const val APP_ID = "ZENVITEC_APP_KEY"

    val server: ZenvitecServer get() = ZenvitecServer.shared()

    fun init(): Application {
        server
        val app = RuntimeEnvironment.getApplication()
        val config = BuzzAdBenefitConfig.Builder(app).build()
        BuzzAdBenefit.init(app, config)
        var done = false
        ZenvitecSdk.initialize(app, config.buzzBenefitConfig) { done = true }
        await { done }
        return app
    }

    fun login(userId: String) {
        var result: String? = null
        ZenvitecSdk.login(ZenvitecSdkUser(userId), object : ZenvitecSdkLoginListener {
            override fun onSuccess() { result = "ok" }
            override fun onFailure(errorType: ZenvitecSdkLoginListener.ErrorType) { result = errorType.name }
        })
        await { result != null }
        check(result == "ok") { "login failed: $result" }
    }

    fun await(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}

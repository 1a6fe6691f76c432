package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports an ad failure to Crashlytics as a non-fatal exception, with the ad network, message, error
 * code and latency as its keys. Written from its caller (DaroInterstitialAdManager).
 */
object AdLogReporter {
    fun toCrashlytics(exception: Exception, networkName: String?, message: String?, code: Int, latency: Int) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("network", networkName.orEmpty())
        crashlytics.setCustomKey("message", message.orEmpty())
        crashlytics.setCustomKey("code", code.toString())
        crashlytics.setCustomKey("latency", latency.toString())
        crashlytics.recordException(exception)
    }
}

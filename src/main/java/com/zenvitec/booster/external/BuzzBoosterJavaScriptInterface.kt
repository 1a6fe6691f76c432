/*
 * Bridges a web page to the SDK. The script from handle defines a page-side object whose
 * postMessage passes JSON strings to postMessage here. That method reads the method field and
 * dispatches to the BuzzBooster singleton or to setUser. Screen methods open over the held
 * activity, while sendEvent and setUser read a parameters object. Unknown methods and errors
 * inside dispatch are logged, not thrown back to the page.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.json.JSONObject

/**
 * Held so that the screen-opening calls have an activity to show over.
 */
class BuzzBoosterJavaScriptInterface(private val activity: Activity) {
    private val eventValueMapper: EventValueMapper = EventValueMapper()

    /**
     * The annotation exposes this method to JavaScript; it expects a string such as
     * {"method":"sendEvent","parameters":{"event_name":"x","event_values":{}}}.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val jsonObject = JSONObject(message)
        if (jsonObject.has("method").not()) {
            BuzzLog.e("BuzzBooster", "JsonObject is null or does not have 'method' key")
            return
        }

        try {
            val method = jsonObject.getString("method")
            when (method) {
                "showInAppMessage" -> {
                    BuzzBooster.getInstance().showInAppMessage(this.activity)
                }
                "showHome" -> {
                    BuzzBooster.getInstance().showHome(this.activity)
                }
                "sendEvent" -> {
                    // getJSONObject and getString throw JSONException on a missing key, which the
                    // catch below turns into a log entry.
                    jsonObject.getJSONObject("parameters").let { parameters ->
                        val eventName = parameters.getString("event_name")
                        val eventValues = parameters.getJSONObject("event_values")
                        BuzzBooster.getInstance().sendEvent(eventName, eventValues)
                    }
                }
                "showNaverPayExchange" -> {
                    BuzzBooster.getInstance().showNaverPayExchange(this.activity)
                }
                "setUser" -> {
                    jsonObject.getJSONObject("parameters").let { parameters ->
                        val userId = parameters.getString("user_id")
                        val properties = parameters.getJSONObject("properties")
                        // The properties object is mapped to a Map first, because BuzzBoosterUser
                        // takes a Map rather than a JSONObject.
                        val eventValues = eventValueMapper.eventValuesFrom(properties)
                        BuzzBooster.Companion.setUser(
                                BuzzBoosterUser(
                                        userId = userId,
                                        properties = eventValues
                                )
                        )
                    }
                }
                else -> BuzzLog.e("BuzzBooster", "Unknown method: $method")
            }
        } catch (e: Exception) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", e)
        }
    }

    companion object {
        const val NAME = "BuzzBooster"

        /**
         * Defines a global BuzzBoosterJavaScriptInterface object in the page. Its postMessage
         * calls window.BuzzBooster, so it works only if an instance of this class is registered on
         * the WebView under NAME, for example with addJavascriptInterface.
         */
        fun handle(webView: WebView) {
            val serializedInterface = "const BuzzBoosterJavaScriptInterface = {"
            val postMessage = "postMessage: function(message) { window.$NAME.postMessage(message) }"

            webView.evaluateJavascript(
                    "$serializedInterface$postMessage};",
                    null,
            )
        }
    }
}

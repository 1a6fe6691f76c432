/*
 * Makes the MRAID API available to the ad page and routes its link taps. After a page finishes
 * loading, it resets the banner state to DEFAULT and injects a script that wraps the native mraid
 * interface. Navigations the user starts become MraidBridge.open calls instead of loading inside
 * the banner.
 */
package droom.daro.a.bid.click

import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import droom.daro.ad.banner.internal.DaroBannerInternalWebView

internal class MraidWebViewClient(private val bannerView: DaroBannerInternalWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // MRAID 상태 업데이트
        bannerView.state = BannerState.DEFAULT

        // The script below runs each time a page finishes loading. It captures the native object
        // as window.mraid before replacing global.mraid with the wrapper, so wrapper calls still
        // reach MraidBridge. Getters turn its JSON strings into objects, and setters stringify
        // their arguments. Listeners are kept on the wrapper, and fireEvent is what resizeView
        // calls for sizeChange. The ready event is deferred with setTimeout 0, so it fires after
        // global.mraid is assigned and the script has finished.
        Log.d("BannerWebView", "onPageFinished - page loaded and ready")

        // 네이티브 인터페이스를 감싸는 MRAID 스크립트 주입
        view?.evaluateJavascript("""
        (function(window, global) {
          var mraid = {
            VERSION: "2.0",
            getVersion: function() { return window.mraid.getVersion(); },
            getState: function() { return window.mraid.getState(); },
            getPlacementType: function() { return window.mraid.getPlacementType(); },
            getScreenSize: function() { return JSON.parse(window.mraid.getScreenSize()); },
            getMaxSize: function() { return JSON.parse(window.mraid.getMaxSize()); },
            getCurrentPosition: function() { return JSON.parse(window.mraid.getCurrentPosition()); },
            getDefaultPosition: function() { return JSON.parse(window.mraid.getDefaultPosition()); },
            expand: function() { window.mraid.expand(); },
            close: function() { window.mraid.close(); },
            open: function(url) { window.mraid.open(url); },
            getExpandProperties: function() { return JSON.parse(window.mraid.getExpandProperties()); },
            setExpandProperties: function(properties) { window.mraid.setExpandProperties(JSON.stringify(properties)); },
            getOrientationProperties: function() { return JSON.parse(window.mraid.getOrientationProperties()); },
            setOrientationProperties: function(properties) { window.mraid.setOrientationProperties(JSON.stringify(properties)); },
            resize: function(width, height) { window.mraid.resize(width, height); },
            getResizeProperties: function() { return JSON.parse(window.mraid.getResizeProperties()); },
            setResizeProperties: function(properties) { window.mraid.setResizeProperties(JSON.stringify(properties)); },
            isViewable: function() { return window.mraid.isViewable(); },
            supports: function(feature) { return window.mraid.supports(feature); },
            storePicture: function(url) { window.mraid.storePicture(url); },
            createCalendarEvent: function(parameters) { window.mraid.createCalendarEvent(JSON.stringify(parameters)); },
            playVideo: function(url) { window.mraid.playVideo(url); },
            addEventListener: function(event, listener) {
              if (!this.listeners) this.listeners = {};
              if (!this.listeners[event]) this.listeners[event] = [];
              this.listeners[event].push(listener);
            },
            removeEventListener: function(event, listener) {
              if (!this.listeners || !this.listeners[event]) return;
              var index = this.listeners[event].indexOf(listener);
              if (index > -1) this.listeners[event].splice(index, 1);
            },
            fireEvent: function(event, data) {
              if (!this.listeners || !this.listeners[event]) return;
              this.listeners[event].forEach(function(listener) {
                listener(data);
              });
            }
          };
          
          global.mraid = mraid;

          // MRAID 초기화 완료 이벤트 발생
          setTimeout(function() {
            mraid.fireEvent("ready");
          }, 0);
        })({ mraid: window.mraid }, window);
    """.trimIndent(), null)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Navigations without a user gesture, such as redirects or script-driven loads, are left
        // to the WebView by returning false.
        if (null == request || null == request.url || !request.hasGesture()) {
            return false
        }
        var path = request.url.path
        // A URL with a null path is also left to the WebView.
        if (null == path) return false
        if (!request.url.toString().startsWith(MraidBridge.MRAID_SCHEME)) {
            bannerView.mraidInterface.open(request.url.toString())
        } else {
            return true
        }
        return true
    }

}

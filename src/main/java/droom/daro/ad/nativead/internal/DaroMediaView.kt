/*
 * Hosts a WebView that plays a VAST video ad inside a generated HTML player page. loadVastAd
 * builds the page around the VAST XML on a background dispatcher, then loads it into the WebView
 * on the main thread. The page's script finds a MediaFile URL, sets it as the video source and
 * reports playback to the NativeViewHolder, which is registered as the JavaScript object
 * daroMedia. The WebView is paused and resumed as this view leaves and rejoins a window.
 */
package droom.daro.ad.nativead.internal

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.nativead.DaroNativeMedia
import droom.daro.bid.vast.NativeViewHolder
import droom.daro.bid.vast.VastWebViewClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * Suppresses the lint warning caused by turning on JavaScript in the init block, which the
 * generated player script and its daroMedia bridge need.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class DaroMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val webView: WebView
    private val client =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * Readable inside the module but settable only through setAdListener.
     */
    internal var listener: DaroAdListener? = null
        private set
    /**
     * Holds the last media passed to loadVastAd, including null.
     */
    private var vastData: DaroNativeMedia? = null

    init {
        webView =
            WebView(context).apply {
                settings.apply {
                    // Required for the generated player script and for its calls into the
                    // daroMedia bridge.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Lets the video start from script without a user touch.
                    mediaPlaybackRequiresUserGesture = false
                    allowFileAccess = false
                    allowContentAccess = false
                    setSupportZoom(false)
                    builtInZoomControls = false
                    displayZoomControls = false
                }

                webViewClient = VastWebViewClient(this@DaroMediaView)
                // Exposes NativeViewHolder to the page as the global daroMedia, which the player
                // script calls for start, errors, impressions, progress, VAST events, clicks and
                // close. It is registered before any page loads because an interface added later
                // only becomes visible after the next load.
                addJavascriptInterface(NativeViewHolder(this@DaroMediaView), "daroMedia")
            }
        // Added without layout params, so FrameLayout's default MATCH_PARENT params make the
        // WebView fill this view.
        addView(webView)
    }

    fun setAdListener(listener: DaroAdListener?) {
        this.listener = listener
    }

    /**
     * A null video clears vastData and loads nothing, so the WebView keeps whatever page it
     * already shows. Otherwise the HTML is built on the IO dispatcher and handed back to the main
     * thread, because WebView methods must be called on the UI thread.
     */
    fun loadVastAd(video: DaroNativeMedia?) {
        vastData = video
        video?.let { media ->
            val data = media.data
            CoroutineScope(Dispatchers.IO).launch {
                val html = createVastPlayerHtml(data)
                withContext(Dispatchers.Main) {
                    // With a null base URL the page's origin defaults to about:blank.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
        }
    }

    /**
     * Embeds the VAST XML in a JavaScript template literal. Backslashes are escaped first so the
     * backslashes added for backticks and dollar signs are not doubled. The dollar sign is escaped
     * to stop ${ interpolation, and "</" becomes "<\/" so a "</script>" inside the XML cannot end
     * the script tag early. For example, a`b$c becomes a\`b\$c.
     */
    private fun createVastPlayerHtml(vastData: String): String {
        // JS 템플릿 리터럴과 script 태그를 깨지 않도록 이스케이프
        val escapedVast =
            vastData
                .replace("\\", "\\\\")
                .replace("`", "\\`")
                .replace("\$", "\\\$")
                .replace("</", "<\\/")
        // The script runs parseVast once on load and again when the play button is pressed.
        // parseVast takes the first MediaFile whose delivery is progressive and whose type
        // contains video, using its url attribute or else its text. If there is none, it falls
        // back to the first MediaFile, and it returns false when no URL is usable or parsing
        // throws. timeupdate calls onVideoImpression whenever isImpressionReported is false, and
        // it reports progress as a percentage of the duration: 15 s of 30 s gives 50. A playback
        // error fires both onVideoError and onVastEvent('error'), and ended is reported as
        // 'complete'.
        return """
      <!DOCTYPE html>
      <html>
      <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <style>
          body { margin: 0; padding: 0; background: #000; }
          #videoContainer { width: 100%; height: 100%; position: relative; }
          #videoPlayer { width: 100%; height: 100%; }
          #playButton { 
            position: absolute; top: 50%; left: 50%; transform: translate(-50%, -50%);
            background: rgba(0,0,0,0.7); color: white; padding: 10px 20px;
            border: none; border-radius: 5px; cursor: pointer; z-index: 10;
          }
          #closeButton {
            position: absolute; top: 10px; right: 10px;
            background: rgba(0,0,0,0.7); color: white; padding: 5px 10px;
            border: none; border-radius: 3px; cursor: pointer; z-index: 10;
          }
        </style>
      </head>
      <body>
        <div id="videoContainer">
          <video id="videoPlayer" preload="metadata" controls>
            <source src="" type="video/mp4">
          </video>
          <button id="playButton" onclick="playVideo()">재생</button>
          <button id="closeButton" onclick="closeAd()">닫기</button>
        </div>
        
        <script>
          var vastData = `$escapedVast`;
          var videoPlayer = document.getElementById('videoPlayer');
          var playButton = document.getElementById('playButton');
          var closeButton = document.getElementById('closeButton');
          
          // VAST 파싱 및 비디오 URL 추출
          function parseVast() {
            try {
              var parser = new DOMParser();
              var xmlDoc = parser.parseFromString(vastData, "text/xml");
              
              // VAST 1.0, 2.0, 3.0 모두 지원
              var mediaFiles = xmlDoc.querySelectorAll('MediaFile');
              for (var i = 0; i < mediaFiles.length; i++) {
                var mediaFile = mediaFiles[i];
                var delivery = mediaFile.getAttribute('delivery');
                var type = mediaFile.getAttribute('type');
                var url = mediaFile.getAttribute('url');
                var content = mediaFile.textContent || mediaFile.innerText;
                
                // progressive delivery이고 video 타입인 경우
                if (delivery === 'progressive' && type && type.includes('video')) {
                  var videoUrl = url || content;
                  if (videoUrl && videoUrl.trim()) {
                    videoPlayer.src = videoUrl.trim();
                    return true;
                  }
                }
              }
              
              // fallback: 첫 번째 MediaFile 사용
              if (mediaFiles.length > 0) {
                var firstMediaFile = mediaFiles[0];
                var url = firstMediaFile.getAttribute('url');
                var content = firstMediaFile.textContent || firstMediaFile.innerText;
                var videoUrl = url || content;
                if (videoUrl && videoUrl.trim()) {
                  videoPlayer.src = videoUrl.trim();
                  return true;
                }
              }
              
              return false;
            } catch (e) {
              console.error('VAST parsing error:', e);
              return false;
            }
          }
          
          function playVideo() {
            if (parseVast()) {
              videoPlayer.play();
              playButton.style.display = 'none';
              daroMedia.onVideoStart();
            } else {
              daroMedia.onVideoError('Failed to parse VAST');
            }
          }
          
          function closeAd() {
            daroMedia.onAdClose();
          }
          
          // 비디오 이벤트 리스너
          videoPlayer.addEventListener('error', function() {
            daroMedia.onVideoError('Video playback error');
          });
          
          videoPlayer.addEventListener('timeupdate', function() {
            var currentTime = videoPlayer.currentTime;
            var duration = videoPlayer.duration;
            
            if (currentTime > 0 && !daroMedia.isImpressionReported()) {
              daroMedia.onVideoImpression();
            }
            
            // 25%, 50%, 75% 진행률 트래킹
            if (duration > 0) {
              var progress = (currentTime / duration) * 100;
              daroMedia.onVideoProgress(progress);
            }
          });
          
          // VAST 이벤트 트래킹
          videoPlayer.addEventListener('loadstart', function() {
            daroMedia.onVastEvent('loadstart');
          });
          
          videoPlayer.addEventListener('canplay', function() {
            daroMedia.onVastEvent('canplay');
          });
          
          videoPlayer.addEventListener('play', function() {
            daroMedia.onVastEvent('play');
          });
          
          videoPlayer.addEventListener('pause', function() {
            daroMedia.onVastEvent('pause');
          });
          
          videoPlayer.addEventListener('ended', function() {
            daroMedia.onVastEvent('complete');
          });
          
          videoPlayer.addEventListener('error', function() {
            daroMedia.onVastEvent('error');
          });
          
          videoPlayer.addEventListener('click', function() {
            daroMedia.onVideoClick();
          });
          
          // 초기화
          parseVast();
        </script>
      </body>
      </html>
    """.trimIndent()
    }

    companion object {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Undoes the pause applied in onDetachedFromWindow when the view is attached again.
        webView.onResume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Asks the WebView to pause whatever processing it can while this view is off the window.
        webView.onPause()
    }
}

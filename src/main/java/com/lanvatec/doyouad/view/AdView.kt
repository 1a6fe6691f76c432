/*
 * Shows a banner ad as an HTML page in a WebView held by this LinearLayout. Setters record size,
 * zone, live mode, padding, background, reload interval and a ResultListener. adLoad then
 * configures the WebView, centres the ad with side padding, starts the first load and attaches the
 * inflated layout, so the setters belong before it. Each load builds a query from zone, sample
 * flag, current day and locale language, and the main thread puts it and the size into the raw
 * HTML template. While the window is visible, an optional Timer reloads the ad each time the
 * clamped interval passes and reports RELOAD; caught exceptions and old SDKs report FAIL.
 */
package com.lanvatec.doyouad.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import client.AdWebChromeClient
import databinding.AdViewBinding
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import model.ResultCode
import resource.RawResource
import util.CommonUtil
import util.Logger

class AdView @JvmOverloads @Throws(IOException::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent; its root is added to this layout only at the end of adLoad, so
     * nothing shows before that call.
     */
    private val binding = AdViewBinding.inflate(LayoutInflater.from(context))

    /**
     * loadAd reads the current listener on every load, but adLoad hands the values of listener and
     * activity current at that moment to the chrome client and the JavaScript bridge, so
     * setAdReceivedEvent must come first.
     */
    private var listener: ResultListener? = null
    private var activity: Activity? = null
    private var reloadTimer: Timer? = null

    private var live             = false
    private val logTag           = "BannerAd"
    private var zoneId           = ""
    private var sizeKey          = ""
    private var width            = ""
    private var height           = ""
    private var useInterval      = false
    /**
     * Bounds in seconds for the reload interval, applied by useInterval.
     */
    private val minSecond        = 30
    private val maxSecond        = 150
    /**
     * Both are milliseconds: intervalTimer is the target set by useInterval, and loadedAdTimer is
     * the count the timer task raises by 1000 each tick. The count is not reset when the timer is
     * cancelled, so it resumes on the next VISIBLE.
     */
    private var intervalTimer    = 0L
    private var loadedAdTimer    = 0L
    private var adPadding        = 0
    private var backgroundColor = Color.WHITE

    private val htmlString: String = CommonUtil.readHTMLFromUTF8File(
        resources.openRawResource(RawResource.doyouad_frame)
    )

    /**
     * The three maps share the same six size keys. setSize reads width and height from the first
     * two, and loadAd reads the third for the zone sent when live is false.
     */
    private val sizeWidth = hashMapOf(
        "320x50" to "320",
        "320x100" to "320",
        "300x250" to "300",
        "468x60" to "468",
        "728x90" to "728",
        "320x480" to "320"
    )

    private val sizeHeight = hashMapOf(
        "320x50" to "50",
        "320x100" to "100",
        "300x250" to "250",
        "468x60" to "60",
        "728x90" to "90",
        "320x480" to "480"
    )

    private val sizeZone = hashMapOf(
        "320x50" to "ZFJEVDFXUFhib0E9",
        "320x100" to "WUMxNzNXRmZBV2c9",
        "300x250" to "MWkxTURDLzFXUHc9",
        "468x60" to "V0ZiSjR6aHNJalk9",
        "728x90" to "b2E1a0p5b0NnSUU9",
        "320x480" to "UmZ0aTNEcENQWUU9"
    )

    private fun dpToPx(dp: Float, context: Context): Float {
        // densityDpi / 160 is the pixel-per-dp factor: at 320 dpi it is 2, so 50 dp gives 100 px;
        // pxToDp divides by the same factor.
        return dp * (context.resources.displayMetrics.densityDpi / 160f)
    }

    private fun pxToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi / 160f)
    }

    private fun loadAd(isReLoad: Boolean) {
        Logger.d(logTag, "AD Load")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val currentDate = SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().time)
                val language = CommonUtil.getLocale(context)?.language.toString()
                val urlString = StringBuilder().apply {
                    // When live, the query uses the zone from setZoneId with nothing added;
                    // otherwise it uses the size's entry from sizeZone plus &sampleYn=Y. The day
                    // follows in yyyyMMdd form, then the SDK flag and the locale language.
                    val content = "zoneId=" + if (live) zoneId else {
                        sizeZone[sizeKey]
                    } + if (live)"" else "&sampleYn=Y"
                    append("$content&day=$currentDate")
                }.append(
                    "&sdkYn=Y&sdkLanguage=$language"
                ).toString()

                // The timer task calls loadAd on its own thread, so the WebView call is posted to
                // the main looper.
                Handler(Looper.getMainLooper()).post{
                    loadHtml(urlString)
                }

                // RELOAD is reported once the load is posted, not when the page has finished
                // loading.
                if (isReLoad) listener?.result(ResultCode.RELOAD, "")

            } else {
                listener?.result(ResultCode.FAIL, "The sdk version is lower than 26")
            }

        } catch (e: Exception) {
            listener?.result(ResultCode.FAIL, e.message.toString())
        }
    }

    private fun loadHtml(paramText: String){
        val baseUrl = "https://banner.example"
        // Fills the PARAM_TEXT, AD_WIDTH and AD_HEIGHT placeholders of the template with the query
        // string and the size numbers from setSize.
        val data = htmlString
            .replace("PARAM_TEXT", paramText)
            .replace("AD_WIDTH", width)
            .replace("AD_HEIGHT", height)

        return binding.doyouad.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null)
    }

    private fun hideBackButton() {
        binding.doyouadBack.visibility = GONE
    }

    private fun startReloadTimer() {
        if (useInterval) {
            // A new Timer is made on each call; its first tick comes after one second, then one
            // every second.
            reloadTimer = Timer()
            // Counts elapsed milliseconds and reloads the ad once the interval is reached
            reloadTimer?.schedule(object : TimerTask() {
                override fun run() {
                    loadedAdTimer += 1000
                    // With a 30 s interval, intervalTimer is 30000, so the 30th tick reaches it,
                    // resets the count and reloads.
                    if (loadedAdTimer >= intervalTimer) {
                        loadedAdTimer = 0
                        loadAd(true)
                    }
                }
            }, 1000, 1000)
        }
    }

    // AD Load
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun adLoad() {
        // setting
        with(binding.doyouad.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Side padding centres the ad: a 1080 px screen at 480 dpi is 360 dp wide, so a 320-wide
        // ad gets (360 - 320) / 2 = 20 dp, or 60 px, on each side. width must hold a number, so
        // setSize with one of the six keys must come before this.
        val screenWidthInPixel = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        val screenWidthInDp = pxToDp(screenWidthInPixel, context)
        val padding = (screenWidthInDp - width.toFloat()) / 2f
        val paddingPx = dpToPx(padding, context)

        // Horizontal padding is set only when setPadding gave a positive value, which is used
        // as-is in pixels for top and bottom.
        if (adPadding > 0) {
            binding.doyouadBack.setPadding(
                paddingPx.toInt(),
                adPadding,
                paddingPx.toInt(),
                adPadding
            )
        }

        binding.doyouadBack.setBackgroundColor(backgroundColor)
        binding.doyouad.webChromeClient = AdWebChromeClient(listener)
        binding.doyouad.webViewClient = WebViewClient()
        // Page JavaScript reaches the bridge under the name AdBridge.
        binding.doyouad.addJavascriptInterface(AdJavascriptBridge(listener, binding, activity), "AdBridge")
        loadAd(false)
        addView(binding.root)
    }

    fun isLive(check: Boolean) { this.live = check }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Becoming visible starts a reload timer, but only when intervals are on; any other
        // visibility cancels the current one.
        when (visibility) {
            VISIBLE -> startReloadTimer()
            else -> {
                reloadTimer?.cancel()
            }
        }
    }

    // Manual ad reload function
    fun reLoadAd() {
        // Manual reloads are ignored while the interval timer is in use.
        if (!useInterval) loadAd(true)
    }

    fun removeAd() {
        // Posted so the visibility change runs on the WebView's UI thread whatever thread calls
        // removeAd.
        binding.doyouad.post { hideBackButton() }
    }

    fun setAdReceivedEvent(activity: Activity, listener: ResultListener) {
        this.activity = activity
        this.listener = listener
    }

    // Background Setting
    fun setBackground(color: Int) {
        this.backgroundColor = color
    }

    // Set Ad Padding
    fun setPadding(padding: Int) {
        adPadding = padding
    }

    // Set Ad Size
    fun setSize(str: String) {
        // A key missing from the maps turns width and height into the text null.
        width = sizeWidth[str].toString()
        height = sizeHeight[str].toString()
        sizeKey = str
    }

    // Set Ad ZoneId
    fun setZoneId(str: String) {
        zoneId = str
    }

    fun useInterval(use: Boolean, second: Int) {
        useInterval = use
        // Clamps the interval to the range minSecond..maxSecond seconds
        val intervalSecond = when {
            second < minSecond -> minSecond
            second > maxSecond -> maxSecond
            else -> second
        }
        // For example, 10 is raised to 30 and 200 lowered to 150, giving 30000 or 150000 ms.
        intervalTimer = (intervalSecond * 1000).toLong()
    }

    interface ResultListener { fun result(code: ResultCode, message: String) }
}

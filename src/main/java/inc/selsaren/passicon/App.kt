/*
 * Sets up the application process and keeps a static reference to it, reachable through
 * getInstance and appContext. When Android starts a process other than the main one, onCreate
 * gives WebView its own data directory and then returns before any other setup. In the main
 * process it starts Firebase, App Check, the crash handler, a notification channel, activity
 * tracking, the login, billing, offerwall, ad and message SDKs. A bounded eventLog records
 * onCreate and memory callbacks, and onTerminate writes it out. The appChecked setter sends every
 * new state to EventBus subscribers.
 */
package inc.selsaren.passicon

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.kakao.sdk.common.KakaoSdk
import com.selsaren.ifree.sdk.exception.BaseException

import droom.daro.SDKConfig
import droom.daro.a.Daro

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager.LogType
import inc.selsaren.passicon.ui.intro.SplashActivity
import inc.selsaren.passicon.util.helper.AppFlowHelper
import inc.selsaren.passicon.util.helper.GoogleAnalyticsHelper
import inc.selsaren.passicon.util.helper.ZenvitecADHelper

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

import unnamed.ApiRepository
import unnamed.AppLog
import unnamed.FlowPreferences
import unnamed.BillingHelper
import com.selsaren.ifree.sdk.ifreeSDK
import unnamed.CommonUtils
import unnamed.CrashReporter
import unnamed.InjectedApplication
import com.velnelin.core.RewardHub
import unnamed.RewardConfig
import unnamed.OfferwallManager
import unnamed.StringResources
import unnamed.UserInfoLoader

class App : InjectedApplication() {

    companion object {
        /**
         * Set in attachBaseContext and set again in onCreate. Calling getInstance before
         * attachBaseContext throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: App
        const val PREFS_NAME_FLOW = "pref_flow"
        const val PREFS_NAME_SETTING_SCREEN = "pref_set_screen"

        @JvmStatic
        fun getInstance(): App {
            return instance
        }

        /**
         * Unlike getInstance, this returns null instead of throwing when the instance is not set
         * yet.
         */
        val appContext: Context?
            get() = if (::instance.isInitialized) {
                getInstance().applicationContext
            } else {
                null
            }

        /**
         * Clears per-user state in three places: the user profile, the ad helper session and the
         * flow preferences. It does not restart any screen.
         */
        @JvmStatic
        fun initializeAppData() {
            // user profile
            UserInfoLoader.setUserInfo(null)
            // benefit_hub
            ZenvitecADHelper.logOut()
            // shared
            FlowPreferences.getInstance().clear()
        }
    }
    /**
     * Holds the handler that was the default before onCreate installs CrashReporter, so the
     * earlier handler can still be reached.
     */
    var androidDefaultUEH: Thread.UncaughtExceptionHandler? = null

    //커스텀 애러리포터
    var unCatchExceptionHandler: CrashReporter? = null

    var isMainActivityRunning = false

    enum class AppCheckState {
        Normal,                  //  정상
        SystemChecking,         //  서버 시스템 점검 중
        UpdateApp,              //  업데이트 앱
        ForcedUpdateApp,        //  강제 업데이트
        Fail                    //  에러
    }
    var systemCheckMsg: String? = null
    /**
     * Every assignment posts the new AppCheckState to the default EventBus, even when the value
     * has not changed. The initial Normal value is never posted, because an initializer does not
     * go through the setter.
     */
    var appChecked: AppCheckState = AppCheckState.Normal
        set(value) {
            field = value
            EventBus.getDefault().post(field)
        }

    /*  트랜젼 상태 */
    enum class TransitionState {
        Fore,               //  들어오는
        Back,               //  나가는
        ReturnFore          //  유지(onResume())
    }

    /**
     * Setting the instance here makes getInstance usable in content providers, which are created
     * after attachBaseContext and before onCreate.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // From API 28, WebView cannot share one data directory between processes. Each process
        // that is not the main one gets a suffix taken from its own name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (!TextUtils.equals(packageName, processName)) {
                if (null != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }

        //  프로세스 네임이 현재 패키지 네임과 같은곳에서만 실행한다.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            // Before API 28 the name is found by matching this pid among the running processes. If
            // there is no match, the result is an empty string, which fails the check below and
            // skips setup.
            val pid = Process.myPid()
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val processInfo = activityManager.runningAppProcesses?.firstOrNull { it.pid == pid }
            processInfo?.processName ?: ""
        }
        // Secondary processes stop here. They get no SDK setup and no eventLog entry.
        if (packageName != processName) {
            return
        }

        // The log holds at most 10 entries: at 10, the oldest is dropped before the new one is
        // added, so an 11th event removes the first.
        if(eventLog.size >= 10)
            eventLog.poll()
        eventLog.offer("onCreate-" + CommonUtils.getDateToStrTime("MM.dd HH:mm:ss", CommonUtils.getTimeToDate(System.currentTimeMillis())))

        // initializeApp can return null. In that case App Check is not installed, but analytics
        // and AppFlowHelper still load.
        val firebaseApp = FirebaseApp.initializeApp(this)
        GoogleAnalyticsHelper.init(this)
        AppFlowHelper.getInstance().load(this)
        firebaseApp?.let {
            // * 앱 체크 초기화
            val firebaseAppCheck = FirebaseAppCheck.getInstance(it)
            firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        }

        /*  크래쉬리포터 设定 */
        androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler()
        unCatchExceptionHandler = CrashReporter()
        Thread.setDefaultUncaughtExceptionHandler(unCatchExceptionHandler)

        CommonUtils.printDisplayInfo(this)
        /*  라이트 모드 고정 */
        AppCompatDelegate.setDefaultNightMode(1)

        /*
            Notification ID를 위한 채널
        */
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager?)?.let { nm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id and name come from string resources. Creating a channel with an id
                // that already exists does not add a second channel.
                val id = getString(StringResources.channel_id)
                val description = getString(StringResources.app_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(id, description, importance)
                // Configure the notification channel.
                mChannel.enableLights(true)
                mChannel.setLightColor(Color.RED)
                nm.createNotificationChannel(mChannel)
            }
        }

        /*  activity 추적 */
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))

        val kakaoAppKey = getString(StringResources.kakao_app_key)
        KakaoSdk.init(this, kakaoAppKey)

        try {
            ifreeSDK.init(this)

        } catch (e: BaseException) {
            // A failed init is only printed, and startup goes on to the remaining SDKs.
            e.printStackTrace()
        }

        // 오퍼월 초기화
        OfferwallManager.init(this, FlowPreferences.getInstance().signInEmail)

        // 구글 빌링
        BillingHelper.getInstance(this).apply {
            // initialize runs before connect(true) on the same billing instance.
            initialize()
            connect(true)
        }

        // V4 벤피스 관련 데이터 초기화
        ZenvitecADHelper.initialize(this)

        // 다로 초기화
        Daro.init(this, SDKConfig.Builder()
            .setDebugMode(false)
            .build())

        // 메시지 센터 초기화
        RewardHub.initialize(RewardConfig(
            "YOUR_APP_ID",
            "starplanet",
            "https://twol.dev/",
            "twol"))

    }

    // 포그라운드 진입 시 서버 점검 확인 및 포인트 자동 충전
    fun onForegroundApplication(activity: Activity) {
        Log.d("devlog", "++ onForegroundApplication ")
        // The splash screen is skipped, and only CoreActivity screens trigger the server check and
        // the point charge.
        if (activity is SplashActivity) {
            return
        }
        if (activity is CoreActivity) {
            // Observing with the activity as lifecycle owner ties the result callback to that
            // activity's lifecycle.
            ApiRepository.getInstance().checkServerSystem().observe(activity) { res ->
                activity.onServerSystemChecked(this, res)
            }
            // Automatic point charging is attempted only when there is network connectivity.
            if (CommonUtils.getConnectivityStatus(this)) {
                OfferwallManager.getInstance(activity).autoChargingPoint()
            }
        }
    }


    /**
     * A property initializer runs during construction, so this list exists before onCreate first
     * adds to it.
     */
    private val eventLog: LinkedList<String> = LinkedList()

    // 앱의 메모리가 부족할 때 호출하는 함수
    override fun onLowMemory() {
        if(eventLog.size >= 10)
            eventLog.poll()
        eventLog.offer(" =>> onLowMemory-" + CommonUtils.getDateToStrTime("MM.dd HH:mm:ss", CommonUtils.getTimeToDate(System.currentTimeMillis())))
        super.onLowMemory()
        // Frees Glide's memory cache entirely on low memory.
        Glide.get(this).clearMemory()
    }

    // Called only in emulated process environments
    @Suppress("DEPRECATION")
    override fun onTerminate() {
        super.onTerminate()

        // Writes the logged entries in the LinkedList's bracketed, comma-separated string form.
        LogHelper.log(LogType.TEMPORARY, "Application onTerminate@@$eventLog", null)
        AppLog.d("onTerminate")
    }
    override fun onTrimMemory(level: Int) {
        if(eventLog.size >= 10)
            eventLog.poll()
        eventLog.offer(" =>> onTrimMemory-" + CommonUtils.getDateToStrTime("MM.dd HH:mm:ss", CommonUtils.getTimeToDate(System.currentTimeMillis())) + ", level:" + level)
        super.onTrimMemory(level)
        // Passes the same trim level on, so Glide frees cache in proportion to it.
        Glide.get(this).trimMemory(level)
    }

}

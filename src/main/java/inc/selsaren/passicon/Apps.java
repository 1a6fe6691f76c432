/*
 * Sets up process-wide services when the app process starts and holds app-wide state that
 * activities share: the signed-in user's info, the result of the startup server checks, and a flag
 * for whether a MainActivity exists. Activity lifecycle callbacks count started activities to spot
 * a return from background. On that return, a CoreActivity first triggers a server maintenance
 * check and then, only if no maintenance is running, an app update check. Each outcome is stored
 * and posted as an AppCheckState on the default EventBus. Static log helpers forward entries to
 * SystemLogScheduleManager, and a buffer of up to ten memory and lifecycle events is reported when
 * the process terminates.
 */
package inc.selsaren.passicon;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.kakao.sdk.common.KakaoSdk;
import com.selsaren.ifree.sdk.exception.BaseException;

import droom.daro.SDKConfig;
import droom.daro.a.Daro;

import util.AppUtils;
import inc.selsaren.passicon.util.Logger;
import util.UserInfoCallback;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.AppUpdateRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.models.api.model.SystemLogVO;
import inc.selsaren.passicon.models.api.model.SystemVo;
import inc.selsaren.passicon.service.SystemLogScheduleManager;
import inc.selsaren.passicon.ui.intro.SplashActivity;
import inc.selsaren.passicon.ui.main.MainActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import manager.ChargingPointManager;
import manager.CrashHandler;
import manager.RealtimeConnection;
import manager.SessionManager;
import manager.UserSessionManager;

import config.AppConfig;
import config.AppConfigManager;
import sdk.SdkInitializer;
import repository.ServerRepository;

/**
 * Also acts as the singleton holder: getInstance and getAppContext return values assigned in
 * attachBaseContext, so they work before onCreate runs.
 */
public class Apps extends BaseApplication implements LifecycleObserver {
    public static final String PREFS_NAME_FLOW = "pref_flow";
    public static final String PREFS_NAME_SETTING_SCREEN = "pref_set_screen";

    /**
     * Set true when any MainActivity is created and false when any MainActivity is destroyed; it
     * is a flag, not a count of instances.
     */
    public static boolean IS_MAIN_RUNNING = false;

    private static Apps instance;
    private static Context appContext;
    /**
     * Kept at ten entries or fewer because each writer polls the oldest entry before offering once
     * the size reaches ten.
     */
    private final Queue recentEvents = new LinkedList<>();
    /**
     * Keeps the handler that was installed before CrashHandler replaced it in onCreate.
     */
    public static Thread.UncaughtExceptionHandler androidDefaultUEH;
    public CrashHandler unCatchExceptionHandler;
    /**
     * Static and shared by all callers; replaced wholesale by the setUserInfo overloads or filled
     * in lazily by the no-argument setUserInfo().
     */
    private static UserInfoRes userInfo;
    private AppCheckState appCheckedState = AppCheckState.Normal;


    // 서버점검 메세지
    public String systemCheckMsg = null;


    // simple_ui 사용 여부
    public boolean isUsedSimpleUi = false;

    // 사용자 단말 유형 코드
    public String userTypeCode = "0";


    /**
     * Fore means two or more activities are started, ReturnFore means exactly one is started after
     * a start, and Back means none are started.
     */
    enum ForegroundState {
        Fore,
        Back,
        ReturnFore
    }


    /**
     * Clears the in-memory user first; the false flag means nothing is written to
     * UserSessionManager before it logs out.
     */
    public static void InitializeAppData() {
        setUserInfo(null, false);
        UserSessionManager.logOut();
        SessionManager.getInstance().clear();
    }

    public enum AppCheckState {
        Normal, // 정상
        SystemChecking, // 서버 점검 중
        UpdateApp, // 선택 업데이트
        ForcedUpdateApp, // 강제 업데이트
        Fail // 오류
    }

    /**
     * Posts on every call, even when the state is unchanged, so subscribers may see the same value
     * repeated.
     */
    public void setAppChecked(AppCheckState state) {
        appCheckedState = state;
        org.greenrobot.eventbus.EventBus.getDefault().post(appCheckedState);
    }

    @NonNull
    public AppCheckState getAppChecked() {
        return appCheckedState;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
        instance = this;
    }

    public static synchronized Apps getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Nullable
    public static UserInfoRes getUserInfo() {
        return userInfo;
    }

    /**
     * Always replaces the static field first, so a null info clears it. The user is saved to
     * UserSessionManager only when setToSession is true and the user id is non-null.
     */
    public static synchronized void setUserInfo(UserInfoRes info, boolean setToSession) {
        setUserInfo(info);
        if (info == null) {
            return;
        }
        if (setToSession && info.getUserId() != null) {
            UserSessionManager.setUserInfo(info);
        }
    }

    /**
     * Returns the shared object, creating an empty UserInfoRes when none exists so callers such as
     * setMyStar can mutate it without null checks.
     */
    public synchronized UserInfoRes setUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfoRes();
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfoRes userInfoRes) {
        Apps.userInfo = userInfoRes;
    }

    /**
     * The observer is tied to the activity's lifecycle. A null response or result is logged as a
     * network error and becomes Fail, and any code other than "0000" also becomes Fail. Otherwise
     * updateType is compared as text: for example 1 gives "1" and ForcedUpdateApp, 2 gives
     * UpdateApp, and 0 or any other value gives Normal and hides the system dialog.
     */
    private void observeAppUpdate(final CoreActivity act) {
        ServerRepository.getInstance().getAppUpdate().observe(act, response -> {
            Res<AppUpdateRes> res = response;
            if (res == null || res.result == null) {
                log(SystemLogScheduleManager.LogLevel.NETWORK, "GetAppUpdate Error : res == null || res.result == null", null);
                setAppChecked(AppCheckState.Fail);
            } else if (!TextUtils.equals("0000", res.result.code)) {
                setAppChecked(AppCheckState.Fail);
            } else {
                switch (String.valueOf(res.result.updateType)) {
                    case "2":
                        // 선택 업데이트
                        setAppChecked(AppCheckState.UpdateApp);
                        break;
                    case "1":
                        // 강제 업데이트
                        setAppChecked(AppCheckState.ForcedUpdateApp);
                        break;
                    case "0":
                    default:
                        // 체킹 과정 통과 : 업데이트 필요 없음
                        setAppChecked(AppCheckState.Normal);
                        act.hideSystemDailog();
                        break;
                }
            }
        });
    }

    public String getSystemCheckMsg(){
        return systemCheckMsg;
    }

    /**
     * Maintenance counts as active only when serverCheckYn equals "y" in any case and the info
     * list has at least one entry. In that case the first entry's contents become the message, the
     * dialog is shown, and the update check is skipped. Every other response, including null,
     * clears the message, hides the dialog and chains into observeAppUpdate.
     */
    private void observeServerCheck(final CoreActivity act) {
        ServerRepository.getInstance().checkServerSystem().observe(act, response -> {
            Res<SystemVo> serverCheckRes = response;
            // 서버점검 체크
            if (serverCheckRes == null || serverCheckRes.result == null || !"y".equalsIgnoreCase(serverCheckRes.result.serverCheckYn)
                    || serverCheckRes.result.serverCheckInfoList == null || serverCheckRes.result.serverCheckInfoList.size() <= 0
            ) {
                setAppChecked(AppCheckState.Normal);
                systemCheckMsg=null;
                act.hideSystemDailog();
                observeAppUpdate(act);
            } else {
                setAppChecked(AppCheckState.SystemChecking);
                systemCheckMsg = serverCheckRes.result.serverCheckInfoList.get(0).contents;
                act.showSystemCheckedDialog(systemCheckMsg);
            }
        });
    }

    /**
     * Auto charging is skipped silently when AppUtils reports no connectivity.
     */
    private void startAutoCharging(CoreActivity act) {
        if (AppUtils.getConnectivityStatus(this)) {
            ChargingPointManager.getInstance(act).autoChargingPoint();
        }
    }

    /**
     * Channels exist only on API 26 and later; the id and name come from string resources, and
     * this runs on every process start.
     */
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id), getString(R.string.app_name), importance);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);

                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Finds the current pid among the running app processes and returns that process name. It logs
     * at CRASH level and returns null when the context, the manager or the process list is null,
     * and it also returns null when no entry matches.
     */
    public String getProcessName(Context context) {
        int processId = android.os.Process.myPid();

        if (context == null) {
            log(SystemLogScheduleManager.LogLevel.CRASH, "getProcessName() >> context is null", null);
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) {
            log(SystemLogScheduleManager.LogLevel.CRASH, "getProcessName() >> manager is null", null);
            return null;
        } else if (manager.getRunningAppProcesses() == null) {
            log(SystemLogScheduleManager.LogLevel.CRASH, "getProcessName() >> manager.getRunningAppProcesses() is null", null);
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == processId) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * On API 28 and later each process using WebView needs its own data directory. A process whose
     * name differs from the package name, meaning a secondary process, gets its name as the
     * suffix. The main process and a null name get none. This must run before any WebView is
     * created in the process.
     */
    private void setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            String packageName = getApplicationContext().getPackageName();

            if (!TextUtils.equals(packageName, processName) ) {
                if (processName != null) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }

    /**
     * Splash is excluded so the server checks and auto charging run from the next CoreActivity
     * instead; activities that are not CoreActivity are ignored.
     */
    private void onForegroundApplication(Activity activity) {
        Log.d("devuser", "++ onForegroundApplication ");
        if (activity instanceof SplashActivity) {
            // 스플래시 화면에서는 처리하지 않음
        }else
            if (activity instanceof CoreActivity) {
            observeServerCheck((CoreActivity) activity);

            // 자동 적립 처리
            startAutoCharging((CoreActivity) activity);
        }
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Logger.i("lifecycle", "onActivityCreated: " + activity.getComponentName().getShortClassName());
                if(activity instanceof MainActivity)IS_MAIN_RUNNING = true;
            }

            // Counts activities started but not yet stopped. The state starts as Fore, so the
            // first start at cold launch never calls onForegroundApplication.
            private int startedCount = 0;
            private ForegroundState foregroundState = ForegroundState.Fore;

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.d(String.format("onActivityStarted running %d / status=%s", startedCount, foregroundState.name()));
                startedCount++;

                // Trace: the app is in background with count 0 and state Back; an activity starts,
                // so count becomes 1 and onForegroundApplication runs, then the state becomes
                // ReturnFore. A second start gives count 2 and Fore. During screen changes the new
                // activity starts before the old one stops, so the count never reaches 0 and no
                // return is detected.
                if (startedCount == 1) {
                    if (foregroundState == ForegroundState.Back) {
                        onForegroundApplication(activity);
                    }
                    foregroundState = ForegroundState.ReturnFore;
                } else if (startedCount > 1) {
                    foregroundState = ForegroundState.Fore;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.d(String.format("onActivityStopped running %d / status=%s", startedCount, foregroundState.name()));
                startedCount--;
                // Only a count of zero marks background; onForegroundApplication fires on the next
                // start.
                if (startedCount == 0) {
                    foregroundState = ForegroundState.Back;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Logger.i("lifecycle", "onActivityDestroyed: " + activity.getComponentName().getShortClassName());
                if (activity instanceof MainActivity) IS_MAIN_RUNNING = false;
            }
        });
    }

    /**
     * Chains to the four-argument form with an empty detail message and then to the full form with
     * a null tag.
     */
    public static void log(SystemLogScheduleManager.LogLevel type, String message, @Nullable Throwable throwable) {
        log(type, message, "", throwable);
    }

    private static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * A null type falls back to INFO. The level is sent as the enum ordinal, so reordering
     * LogLevel changes the numbers recorded. The entry includes the signed-in email and is dropped
     * without notice when no app context exists yet.
     */
    public static void log(SystemLogScheduleManager.LogLevel type, @Nullable String tag, String message, @Nullable String detailMessage, @Nullable Throwable throwable) {
        SystemLogVO systemLogVO;

        String stackTrace = "";
        // The stack trace stays an empty string when no throwable is given.
        if (throwable != null) stackTrace = stackTraceToString(throwable);

        if (type == null) type = SystemLogScheduleManager.LogLevel.INFO;

        systemLogVO = new SystemLogVO(type.ordinal(), tag, type.name(), detailMessage, message, SessionManager.getInstance().getSignInEmail(), stackTrace);

        if (getAppContext() != null) SystemLogScheduleManager.Companion.sendLog(getAppContext(), systemLogVO);
    }


    public static void log(SystemLogScheduleManager.LogLevel type, String message, String detailMessage, @Nullable Throwable throwable) {
        log(type, null, message, detailMessage, throwable);
    }


    /**
     * 보관된 사용자 정보가 없으면 로그인 상태일 때 서버에서 조회한다.
     */
    public synchronized void loadUserInfo(final UserInfoCallback callback) {
        // A cached user with an empty nickname counts as not loaded. The server is queried only
        // when a sign-in email exists; otherwise the callback gets null at once. A null response
        // clears the cache before the callback runs.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getNickName())) {
            if (!TextUtils.isEmpty(SessionManager.getInstance().getSignInEmail())) {
                // 로그인 정보 있음
                ServerRepository.getInstance().selectUserInfo(response -> {
                    Res<UserInfoRes> res = response;
                    if (res == null) {
                        userInfo = null;
                    } else {
                        userInfo = res.result;
                    }
                    callback.onUserInfoRes(userInfo);
                });
            } else {
                callback.onUserInfoRes(null);
            }
        } else {
            callback.onUserInfoRes(userInfo);
        }
    }

    /**
     * Stores the star as the single liked star and mirrors it into the list through setMyStarList.
     */
    public synchronized void setMyStar(LikeStarInfoVO likeStarInfoVO) {
        setUserInfo().setLikeStarInfo(likeStarInfoVO);
        setMyStarList(likeStarInfoVO);
    }

    /**
     * A null star clears the list. A missing or empty list becomes a new one-element list.
     * Otherwise only index 0 is replaced: for [A, B], setting C gives [C, B].
     */
    public void setMyStarList(LikeStarInfoVO likeStarInfoVO) {
        if (likeStarInfoVO != null) {
            if (setUserInfo().getLikeStarList() == null || setUserInfo().getLikeStarList().isEmpty()) {
                List<LikeStarInfoVO> vo = new ArrayList<>();
                vo.add(likeStarInfoVO);
                setUserInfo().setLikeStarList(vo);
            } else {
                setUserInfo().getLikeStarList().set(0, likeStarInfoVO);
            }
        } else {
            setUserInfo().setLikeStarList(null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Same ten-entry cap as in onLowMemory and onTrimMemory: with ten entries held, the oldest
        // is dropped before this one is added.
        if (recentEvents.size() >= 10) {
            recentEvents.poll();
        }

        recentEvents.offer("onCreate-" + AppUtils.getDateToStrTime("MM.dd HH:mm:ss", AppUtils.getTimeToDate(System.currentTimeMillis())));

        // Loaded first so the sign-in email is available to ChargingPointManager.init and to log
        // entries written later in startup.
        SessionManager.getInstance().load(getApplicationContext());

		FirebaseApp firebaseApp = FirebaseApp.initializeApp(this);
		// initializeApp can return null when no default Firebase options are found, in which case
		// App Check with Play Integrity is not installed.
		if(firebaseApp != null){
			FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance(firebaseApp);
			firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
		}

		//android exception handler..
        androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is saved above before the CrashHandler replaces it.
        unCatchExceptionHandler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(unCatchExceptionHandler);

        AppUtils.printDisplayInfo(this);
        // Forces light mode for every activity, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Called early in onCreate, before any SDK or activity can create a WebView.
        setWebViewDataDirectorySuffix();

        // Replaces the base context set in attachBaseContext with the application context.
        appContext = this.getApplicationContext();
        instance = this;

        createNotificationChannel();
        registerLifecycleCallbacks();

        KakaoSdk.init(this, getString(R.string.kakao_app_key));

        try {
            // A failure is only printed, and startup continues with the remaining SDKs.
            SdkInitializer.init(this);
        } catch (BaseException exception) {
            exception.printStackTrace();
        }

        // Uses the sign-in email loaded above; it may be empty when no user is signed in.
        ChargingPointManager.init(this, SessionManager.getInstance().getSignInEmail());

        RealtimeConnection realtimeManager = RealtimeConnection.getInstance(this);
        realtimeManager.initialize();
        // The realtime connection is opened during process start, before any activity is created.
        realtimeManager.connect(true);

        UserSessionManager.initialize(this);

        Daro.INSTANCE.init(this, new SDKConfig.Builder().setDebugMode(false).build());

        AppConfigManager.INSTANCE.initialize(new AppConfig("YOUR_APP_ID", "starplanet", "https://twol.dev/", "twol"));
    }

    @Override
    public void onLowMemory() {
        if (recentEvents.size() >= 10) {
            recentEvents.poll();
        }

        // Recorded before delegating, so the buffer reflects the low-memory event even if the
        // later calls fail.
        recentEvents.offer(" =>> onLowMemory-" + AppUtils.getDateToStrTime("MM.dd HH:mm:ss", AppUtils.getTimeToDate(System.currentTimeMillis())));

        super.onLowMemory();
        // Drops Glide's in-memory image cache; disk cache is untouched.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // Appends the buffer's string form, listing up to ten recent events oldest first, to a
        // TEMPORARY-level log entry.
        log(SystemLogScheduleManager.LogLevel.TEMPORARY, "Application onTerminate@@" + recentEvents, null);

        Logger.d("onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        if (recentEvents.size() >= 10) {
            recentEvents.poll();
        }
        // The trim level is appended so the terminate report shows how severe each trim was.
        recentEvents.offer(" =>> onTrimMemory-" + AppUtils.getDateToStrTime("MM.dd HH:mm:ss", AppUtils.getTimeToDate(System.currentTimeMillis())) + ", level:" + level);

        super.onTrimMemory(level);
        // Passes the same level to Glide, which decides how much of its memory cache to release.
        Glide.get(this).trimMemory(level);
    }
}

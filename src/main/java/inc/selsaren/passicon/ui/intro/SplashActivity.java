/*
 * Startup screen that prepares stored app state and then runs a chain of checks. onCreate resets
 * app data when the stored host or app code differs from the fixed values, and builds a
 * SignInHandler from the saved sign-in type. It then either requests the messaging token at once
 * or first shows a permissions dialog. The later steps are public methods: public key check,
 * server status check, update dialog and navigation. They are called back by the observer,
 * listener and callback objects created here, each built with this activity and a numeric code.
 * signInHelper and handler are set in onCreate, and signOut, signOutOrRevoke and navigateNext use
 * them without null checks.
 */
package inc.selsaren.passicon.ui.intro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.disposables.Disposable;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;

import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.AppLog;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import unnamed.CommonUtils;
import unnamed.DownloadUtils;
import unnamed.LaunchTrace;
import unnamed.LayoutResources2;
import unnamed.RsaKeyObserver;
import unnamed.SignInHandler;
import unnamed.SignOutListener;
import unnamed.SplashActivityCallback;
import unnamed.SplashDialogListener;
import unnamed.SplashRevokeListener;
import unnamed.SplashSignOutListener;
import unnamed.SplashStepObserver;
import unnamed.StringResources;
import unnamed.SplashNavigateRunnable;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CoreActivity {


    public static final int DEFAULT_PAGE = 0;
    public SignInHandler signInHelper;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the looper of the main
     * thread that runs onCreate.
     */
    public Handler handler;

    public Disposable messageDialog2;

    public ActivityResultLauncher startLauncher;
    public ActivityResultLauncher contentLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources2.activity_splash);

        // Registered in onCreate as the result API requires. Codes 0 and 1 tell the two apart, and
        // contentLauncher uses the permission request contract rather than starting an activity.
        startLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SplashActivityCallback(this, 0));
        contentLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SplashActivityCallback(this, 1));

        AppLog.logBundleAll(getIntent().getExtras());

        handler = new Handler();

        CommonUtils.changeLocaleCode(this);
        LaunchTrace.mark("start");
        // Both stored values are read before either is overwritten, so the comparisons below see
        // what the previous launch saved.
        int prevAppCode = AppPreferences.getInstance().getAppCode();
        String prevHost = AppPreferences.getInstance().getAppHost();
        // A stored host that differs from the fixed host clears app data unless the stored value
        // is empty. In both cases the fixed host is then saved, so the reset happens once per
        // change.
        if (!TextUtils.equals(prevHost, "https://api.service.example")) {
            if (!TextUtils.isEmpty(prevHost)) {
                AppLog.d("host changed InitializeAppData");
                App.initializeAppData();
            }
            AppPreferences.getInstance().setAppHost("https://api.service.example");
        }

        // 307 is the current app code. A stored -1 clears app data only when the saved sign-in
        // type is PASSIKEY; any other old code is simply replaced by 307.
        if (prevAppCode != 307) {
            if (prevAppCode == -1){
                if (FlowPreferences.getInstance().getSignInType() == AppConstants.LoginType.PASSIKEY.getValue()){
                    App.initializeAppData();
                }
            }

            AppPreferences.getInstance().setAppCode(307);
        }

        int signInType = FlowPreferences.getInstance().getSignInType();
        // Built from the saved sign-in type so that onActivityResult and the sign-out methods can
        // use it later.
        signInHelper = SignInHandler.getInstance(this, signInType);

        // Once the permission popup flag is set, the flow goes straight to the network check.
        // Otherwise the dialog listener with code 7 takes over, and this method does not set the
        // flag.
        if (AppPreferences.getInstance().getPermissionPopup()){
            checkNetworkAndFetchToken();
        }else {
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(Html.fromHtml(getString(StringResources.str_runtime_permissions_title)))
                    .setSubText(Html.fromHtml(getString(StringResources.str_runtime_permissions)))
                    .setSubTextAlignment(2)
                    .setPositiveButton(getString(StringResources.btn_ok))
                    .setListener(new SplashDialogListener(this, 7));

            MessageDialogFragment dialogFragment = builder.build();
            dialogFragment.showWhenResumed(this);
        }

        // 다운로드 캐시 폴더 삭제
        DownloadUtils.clearCacheDownloadDir(this);

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (signInHelper != null) {
            // Results delivered through the legacy path go to signInHelper, and its return value
            // is ignored here.
            signInHelper.handleActivityOnResult(requestCode, resultCode, data);
        }
    }

    public final void checkPublicKey(){
        // LaunchTrace marks each step by name, like start in onCreate; RsaKeyObserver receives the
        // key check response.
        LaunchTrace.mark("getPublicKey");

        ApiClient.getInstance().reqCheckKey(new RsaKeyObserver(this));
    }

    // No update needed: go on with the public key check.
    public final void proceedWithoutUpdate() {
        checkPublicKey();
    }

    public final void checkNetworkAndFetchToken(){
        // 네트워크 체크
        if (CommonUtils.getConnectivityStatus(this)){
            // Code 2 on the callback receives the finished token task, whether it succeeded or
            // failed.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SplashActivityCallback(this, 2));

        }else {
            // Without a connection no token is requested, and the reconnect and cancel choices go
            // to the dialog listener with code 6.
            MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(getString(StringResources.dlg_network_text))
                    .setPositiveButton(getString(StringResources.btn_reconnect))
                    .setNegativeButton(getString(StringResources.btn_cancel))
                    .setListener(new SplashDialogListener(this, 6));

            MessageDialogFragment dialogFragment = builder.build();
            dialogFragment.showWhenResumed(this);
        }
    }

    public static void signOutOrRevoke(SplashActivity splashActivity, int approvalDlgCode, CharSequence msg) {
        // Code -21 revokes access instead of signing out, as in OAuthLoginActivity; msg is handed
        // to whichever listener runs.
        if (approvalDlgCode == -21) {
            splashActivity.signInHelper.revokeAccess(new SplashRevokeListener(splashActivity, msg));
        } else {
            splashActivity.signInHelper.signOut(new SplashSignOutListener(splashActivity, msg));
        }
    }

    public final void signOut() {
        // Has no null check and relies on signInHelper being assigned in onCreate.
        signInHelper.signOut(new SignOutListener(this));
    }

    // 서버 점검 상태 확인
    public final void observeServerSystem() {
        // Observed with this activity as owner, and the server status result goes to
        // SplashStepObserver with code 0.
        ApiClient.getInstance().checkServerSystem().observe(this, new SplashStepObserver(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Wrapped in try so that a failure while clearing Glide's memory cache cannot break
        // destruction; the exception is only printed.
        try {
            Glide.get(this).clearMemory();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    // 앱 업데이트
    public final void showUpdateDialog(final int updateType) {
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(getString(StringResources.dlg_update_text))
            .setPositiveButton(getString(StringResources.dlg_update_now))
            .setListener(new SplashDialogListener(this, 5));

        // Update type 5 gets only the update-now button, leaving no way to postpone. Any other
        // type also gets a later button, and the dialog's listener uses code 5.
        if (updateType != 5) {
            builder.setNegativeButton(getString(StringResources.dlg_update_later));
        }

        MessageDialogFragment dialogFragment = builder.build();
        dialogFragment.showWhenResumed(this);
    }


    public final void navigateNext(boolean isInitialLoad) {
        // Posted instead of run directly, so navigation happens on the main thread after the
        // current callback returns.
        handler.post(new SplashNavigateRunnable(this, isInitialLoad));
    }

}

package inc.selsaren.passicon.ui.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selsaren.ifree.sdk.ui.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appserver.AppServer;
import inc.rowem.passicon.wxapi.WeChatLoginActivity;
import inc.selsaren.passicon.wxapi.WXEntryActivity;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.FlowPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.DialogMessageBinding;
import unnamed.LoginContext;

/** Shared set-up of the settings tests: a member seeded on the server and signed in on the device. */
public final class SignedIn {
    public static final String EMAIL = "fan@example.com";

    private SignedIn() {
    }

    public static void as(AppServer server) {
        server.seedReturningUser(EMAIL, "Fan", 10, 0, "1001");
        AppPreferences.getInstance().setPermissionPopup(true);
        AppPreferences.getInstance().setAppHost("https://api.service.example");
        AppPreferences.getInstance().setAppCode(307);
        FlowPreferences prefs = FlowPreferences.getInstance();
        prefs.setSignInEmail(EMAIL);
        prefs.setSignInType(AppConstants.LoginType.PASSIKEY.getValue());
        prefs.setSignInComplete(true);
        prefs.setOauthTime(System.currentTimeMillis());
    }

    /** Runs the main looper until the condition holds, for about five seconds at most. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The binding of the message dialog shown on the screen, or null. */
    public static DialogMessageBinding dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MessageDialogFragment && f.getView() != null) return (DialogMessageBinding) f.getView().getTag();
        return null;
    }

    /**
     * The ifree login screen that the activity started, run as a browser would: its page comes from
     * the login server replacement, the page's script call reaches the SDK's bridge, and the
     * screen's result goes back to the activity.
     */
    public static void ifreeLogin(Activity app) throws Exception {
        ShadowActivity shadow = shadowOf(app);
        if (!await(() -> shadow.peekNextStartedActivity() != null)) throw new AssertionError("no login screen");
        Intent started = shadow.getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        ShadowWebView web = shadowOf(login.webView);
        String page;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(web.getLastLoadedUrl()).build()).execute()) {
            page = response.body().string();
        }
        Matcher call = Pattern.compile("ifree_js\\.callNative\\('([^']*)'\\)").matcher(page);
        if (!call.find()) throw new AssertionError("no bridge call in " + page);
        ((LoginContext.JavascriptBridge) web.getJavascriptInterface("ifree_js")).callNative(call.group(1));
        shadow.receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Installs the WeChat app (its package, signed as the WeChat SDK expects). */
    public static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(wechat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, main);
    }

    /**
     * The WeChat app's part of a WeChat sign-in: the login screen that the activity started sends
     * its auth request to WeChat, which answers with this code through the WeChat SDK's channel to
     * the app's entry activity; the login screen's result goes back to the activity.
     */
    public static void wechatLogin(Activity app, String authCode) throws Exception {
        ShadowActivity shadow = shadowOf(app);
        if (!await(() -> shadow.peekNextStartedActivity() != null)) throw new AssertionError("no login screen");
        Intent started = shadow.getNextStartedActivity();
        WeChatLoginActivity login = Robolectric.buildActivity(WeChatLoginActivity.class, started).setup().get();
        Intent request = shadow.getNextStartedActivity();
        if (request == null || !"com.tencent.mm".equals(request.getComponent().getPackageName())) {
            throw new AssertionError("no auth request to WeChat: " + request);
        }
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCode;
        resp.state = app.getPackageName();
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + WeChatLoginActivity.APP_ID;
        args.bundle = answer;
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXEntryActivity.class, shadow.getNextStartedActivity()).setup();
        if (!await(login::isFinishing)) throw new AssertionError("the login screen did not end");
        shadow.receiveResult(started, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }
}

package inc.rowem.passicon.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WeChatAuthReceiver;

/**
 * Started by WeChatSignIn for a result (request 1001): asks the WeChat app for an auth code and waits
 * for the broadcast of its answer ("we_chat_auth_result" / "we_chat_auth_result_cancel"), which
 * WeChatAuthReceiver hands back as this activity's result. Without the WeChat app it ends canceled.
 */
public class WeChatLoginActivity extends AppCompatActivity {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public WeChatAuthReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = new WeChatAuthReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("we_chat_auth_result");
        filter.addAction("we_chat_auth_result_cancel");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}

package inc.selsaren.passicon.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import inc.rowem.passicon.wxapi.WeChatLoginActivity;

/**
 * Where the WeChat app answers the app ({package}.wxapi.WXEntryActivity, the WeChat SDK's entry):
 * the answer to WeChatLoginActivity's auth request is broadcast to that screen's WeChatAuthReceiver,
 * "we_chat_auth_result" with the auth code and error code, or "we_chat_auth_result_cancel" when the
 * user cancels or denies.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, WeChatLoginActivity.APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Intent result;
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL || resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                result = new Intent("we_chat_auth_result_cancel");
            } else {
                result = new Intent("we_chat_auth_result")
                        .putExtra("we_chat_auth_code", ((SendAuth.Resp) resp).code)
                        .putExtra("we_chat_error_code", resp.errCode);
            }
            sendBroadcast(result.setPackage(getPackageName()));
        }
        finish();
    }
}

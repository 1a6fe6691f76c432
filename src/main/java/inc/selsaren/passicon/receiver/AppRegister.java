/*
 * Registers the app ID with the WeChat SDK each time this receiver gets a broadcast, creating a
 * new API object on every call.
 */
package inc.selsaren.passicon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {

		String app_id = "YOUR_WECHAT_APP_ID";

		final IWXAPI api; 
		// The app ID argument is passed as null, so the ID is supplied only by the registerApp
		// call below.
		api = WXAPIFactory.createWXAPI(context, null, true);

		// 将应用的appId注册到微信 
		api.registerApp(app_id);
	}
}

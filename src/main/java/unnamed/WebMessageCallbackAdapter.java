/*
 * Adapts framework WebMessagePort callbacks to a dxh.a_2 listener, converting port and message to
 * their exh and axh forms before each call.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageCallbackAdapter extends WebMessagePort.WebMessageCallback {

	public final dxh.a_2 listener;

	public WebMessageCallbackAdapter(dxh.a_2 listener) {
		this.listener = listener;
	}

	@Override
	public void onMessage(WebMessagePort port, WebMessage message) {
		// A new exh wrapper is created for every incoming message.
		exh portCompat = new exh(port);
		axh messageCompat = exh.frameworkMessageToCompat(message);
		this.listener.onMessage(portCompat, messageCompat);
	}
}

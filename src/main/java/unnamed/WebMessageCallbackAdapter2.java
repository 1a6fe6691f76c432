/*
 * Bridges WebView message callbacks across the support-library boundary to an app MessageCallback:
 * the raw message handler is cast to WebMessageBoundaryInterface and converted to
 * WebMessageCompat, and the port handler is wrapped in a MessagePortAdapter before the listener is
 * called.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.webkit.internal.WebMessageAdapter;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;

public class WebMessageCallbackAdapter2 implements WebMessageCallbackBoundaryInterface {
    public final MessagePort.MessageCallback listener;

    public WebMessageCallbackAdapter2(@NonNull MessagePort.MessageCallback listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public String[] getSupportedFeatures() {
        // Advertises only the on-message feature to the other side of the boundary.
        return new String[]{"WEB_MESSAGE_CALLBACK_ON_MESSAGE"};
    }

    @Override
    public void onMessage(@NonNull InvocationHandler jsPort, @NonNull InvocationHandler message) {
        WebMessageCompat messageCompat =
                WebMessageAdapter.webMessageCompatFromBoundaryInterface(BoundaryReflection.castToSuppLibClass(WebMessageBoundaryInterface.class, message));
        // When conversion returns null, the message is dropped and the listener is not called.
        if (messageCompat != null) {
            MessagePortAdapter jsMessagePort = new MessagePortAdapter(jsPort);
            listener.onMessage(jsMessagePort, messageCompat);
        }
    }
}

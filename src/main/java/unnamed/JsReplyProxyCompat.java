/*
 * Wraps the WebView support library's boundary interface for replying to JavaScript. App code can
 * post string or byte-array messages through it. Each post first checks that the installed WebView
 * supports that message type; if it does not, the post throws the exception that WebViewFeatures
 * provides.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyProxyCompat extends JsReplyProxy {
    @NonNull
    public final JsReplyProxyBoundaryInterface mBoundaryProxy;

    public JsReplyProxyCompat(@NonNull JsReplyProxyBoundaryInterface  jsReplyProxyBoundaryInterface) {
        this.mBoundaryProxy = jsReplyProxyBoundaryInterface;
    }

    @NonNull
    public static JsReplyProxyCompat forInvocationHandler(
            @NonNull InvocationHandler invocationHandler) {
        JsReplyProxyBoundaryInterface boundaryInterface = 
                (JsReplyProxyBoundaryInterface) BoundaryReflectionUtil.castToSuppLibClass(
                        JsReplyProxyBoundaryInterface.class, invocationHandler);
        // getOrCreatePeer returns the peer already tied to this boundary object or creates one
        // through the factory, so repeated calls for one handler return the same wrapper.
        return (JsReplyProxyCompat) boundaryInterface.getOrCreatePeer(new PeerFactory(boundaryInterface, 5));
    }

    @Override
    public void postMessage(@NonNull byte[] arrayBuffer) {
        // The null check comes before the feature check, so a null array fails with
        // NullPointerException even on a WebView without array-buffer support.
        Objects.requireNonNull(arrayBuffer, "ArrayBuffer must be non-null");
        if(!WebViewFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        // The bytes are wrapped in a payload object and passed across the boundary as an
        // InvocationHandler.
        MessagePayloadAdapter webMessage = new MessagePayloadAdapter(arrayBuffer);
        InvocationHandler invocationHandler = 
                BoundaryReflectionUtil.createInvocationHandlerFor(webMessage);
        this.mBoundaryProxy.postMessageWithPayload(invocationHandler);
    }

    @Override
    public void postMessage(@NonNull String message) {
        // String messages need only the message-listener feature, not array-buffer support.
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw WebViewFeatures.getUnsupportedOperationException();
        }
        this.mBoundaryProxy.postMessage(message);
    }
}

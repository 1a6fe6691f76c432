/*
 * Callback that writes four stored values, network, message, code and latency, as keyed entries
 * into the kq8 builder it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkLogFunction implements Function1 {
    public final String network;
    public final String message;
    public final int code;
    public final int latency;

    public NetworkLogFunction(String network, String message, int code, int latency) {
        this.network = network;
        this.message = message;
        this.code = code;
        this.latency = latency;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a kq8, or the cast throws ClassCastException.
        kq8 builder = (kq8) obj;
        String str = this.network;
        // A null network is written as an empty string; message is passed through unchanged, even
        // when it is null.
        if (str == null) {
            str = "";
        }
        builder.key("network", str);
        builder.key("message", this.message);
        builder.key("code", this.code);
        builder.key("latency", this.latency);
        return Unit.INSTANCE;
    }
}

/*
 * Encodes a NetworkInfo3 as two named fields, networkType and mobileSubtype. The untyped encode
 * casts both arguments and delegates.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder3 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final EncoderField NETWORK_TYPE = EncoderField.of("networkType");
    public static final EncoderField MOBILE_SUBTYPE = EncoderField.of("mobileSubtype");

    public void encode(NetworkInfo3 model, EncodingContext ctx) throws IOException {
        ctx.add(NETWORK_TYPE, model.getNetworkType());
        ctx.add(MOBILE_SUBTYPE, model.getMobileSubtype());
    }

    @Override // unnamed.ObjectEncoder3
    public void encode(Object value, Object context) throws IOException {
        encode((NetworkInfo3) value, (EncodingContext) context);
    }
}

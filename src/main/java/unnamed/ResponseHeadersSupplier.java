/*
 * Zero-argument function that parses the wrapped HTTP response's raw headers into ResponseHeaders
 * on each call, keeping no result between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ResponseHeadersSupplier extends Lambda implements Function0 {
    public final HttpResponse response;

    public ResponseHeadersSupplier(HttpResponse httpResponse) {
        super(0);
        this.response = httpResponse;
    }

    @Override
    @NotNull
    public final ResponseHeaders invoke() {
        return ResponseHeaders.Companion.parse(this.response.getResponseHeaders());
    }
}

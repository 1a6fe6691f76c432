/*
 * Immutable response body that reports the content type, length and source given to its
 * constructor and returns them unchanged on every call.
 */
package unnamed;

import okhttp3.MediaType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceResponseBody extends AccessTokenBody {
    public final long contentLength;
    /**
     * May be null, and contentType() then returns null, so callers must handle that case.
     */
    @Nullable
    public final MediaType contentType;
    @NotNull
    public final BufferedSource2 source;

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    @NotNull
    public BufferedSource2 source() {
        return this.source;
    }

    public SourceResponseBody(@Nullable MediaType contentType, long contentLength, @NotNull BufferedSource2 source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }
}

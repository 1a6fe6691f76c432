/*
 * Wraps an in-memory ByteString as an OkHttp request body, so the length is known up front and the
 * same bytes are written each time writeTo is called.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferRequestBody extends RequestBody {
    public final ByteString content;
    public final MediaType mediaType;

    public BufferRequestBody(MediaType mediaType, ByteString content) {
        this.mediaType = mediaType;
        this.content = content;
    }

    @Override
    public long contentLength() {
        // The length is the ByteString's byte count, for example 5 for a five-byte payload.
        return this.content.size();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        sink.write(this.content);
    }
}

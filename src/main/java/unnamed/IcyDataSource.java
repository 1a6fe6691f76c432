/*
 * Wraps an upstream DataSource whose stream interleaves fixed-size payload blocks with ICY
 * metadata chunks. Callers receive only the payload, and each non-empty metadata chunk is passed
 * to the listener. bytesRemaining counts the payload bytes left before the next metadata length
 * byte; read caps each request at that count and consumes the metadata when the count reaches
 * zero. open and close throw UnsupportedOperationException.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class IcyDataSource implements DataSource {

    public final int blockSize;
    /**
     * A one-byte scratch buffer, reused for every metadata length byte.
     */
    public final byte[] buffer;
    public int bytesRemaining;
    public final IcyMetadataListener listener;
    public final DataSource upstream;

    public IcyDataSource(DataSource upstream, int blockSize, IcyMetadataListener listener) {

        this.blockSize = blockSize;
        this.listener = listener;
        byte[] lengthBuffer = new byte[1];
        buffer=lengthBuffer;
        // Starting at blockSize means the first length byte is expected after exactly blockSize
        // payload bytes. blockSize must be positive, or checkArgument throws.
        bytesRemaining=blockSize;
        Assertions.checkArgument(blockSize>0);
        this.upstream=upstream;

    }

    @Override
    public void addTransferListener( TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long open( DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int read;
        // Example: with blockSize 16000, after 16000 payload bytes the next read takes a length
        // byte of 2, reads 32 metadata bytes, notifies the listener and resets the count to 16000
        // before reading payload.
        if(bytesRemaining==0) {
            byte[] lengthBuffer = buffer;
            read = upstream.read(lengthBuffer, 0, 1);
            // End of stream returns -1 while bytesRemaining stays zero, so a later read starts
            // again at a length byte.
            if (read == -1) {
                return -1;
            }
            // The length byte counts metadata in blocks of 16 bytes.
            int metadataLength = (lengthBuffer[0] & 255) << 4;
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int position = 0;
                // Upstream reads may return fewer bytes than asked, so the loop continues until
                // all metadataLength bytes have arrived.
                for (int remaining = metadataLength; remaining > 0; remaining -= read) {
                    read = upstream.read(metadata, position, remaining);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                }
                // Trailing zero bytes are padding.
                int size = metadata.length;
                for (; size > 0 && metadata[size - 1] == 0; --size) {
                }
                // A chunk made only of zero bytes is not reported.
                if (size > 0) {
                    ParsableByteArray data = new ParsableByteArray(metadata, size);
                    listener.onIcyMetadata(data);
                }
            }
            bytesRemaining = blockSize;
        }
        // Math.min keeps a read from running past the block into the next length byte.
        read = upstream.read(target, offset, Math.min(bytesRemaining, length));
        if(read!=-1) {
            bytesRemaining-=read;
        }
        return read;

    }
}

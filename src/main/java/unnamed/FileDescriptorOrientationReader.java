/*
 * Reads an image's orientation from a rewindable ParcelFileDescriptor using Glide's header parser.
 * Reads are buffered through pooled arrays, and the descriptor is rewound both before and after
 * parsing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorOrientationReader implements ImageOrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorOrientationReader(
            ParcelFileDescriptorRewinder rewinder,
            ArrayPool arrayPool
    ) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
        ParcelFileDescriptorRewinder fileDescriptor = rewinder;
        ArrayPool pool = arrayPool;
        RecyclableBufferedInputStream is = null;
        try {
            // Rewinding first makes the parse start at the beginning, whatever earlier readers
            // consumed.
            ParcelFileDescriptor pfd = fileDescriptor.rewindAndGet();
            is = new RecyclableBufferedInputStream(
                    new FileInputStream(pfd.getFileDescriptor()),
                    pool);
            // The buffered stream borrows its buffer from the pool, and the parser gets the same
            // pool.
            return parser.getOrientation(is, pool);
        } finally {
            // The stream is null if the first rewind or the stream construction threw; in that
            // case only the final rewind runs.
            if (is != null) {
                is.release();
            }
            // Rewind so the descriptor can be read again.
            fileDescriptor.rewindAndGet();
        }
    }
}

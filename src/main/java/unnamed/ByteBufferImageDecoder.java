/*
 * Adapts Glide's ResourceDecoder to raw ByteBuffer sources. Every source is accepted, and each one
 * is decoded by wrapping the buffer in a platform ImageDecoder.Source and passing it, with the
 * requested size and options, to a Downsampler built once per instance. The Object overloads cast
 * their argument and forward to the ByteBuffer ones.
 */
package unnamed;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
	public final Downsampler decoder;
	
	public ByteBufferImageDecoder() {
		super();
		decoder = new Downsampler();
	}
	
	public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
		// The buffer's bytes are never inspected here, so an unreadable format only shows up when
		// decode runs.
		return true;
	}
	
	@Override
	public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
		// A source that is not a ByteBuffer makes this cast throw ClassCastException.
		return handles((ByteBuffer) source, options);
	}
	
	public Resource decode(@NonNull ByteBuffer source,
	                        int width, int height, @NonNull Options options) throws IOException {
		ImageDecoder.Source s = ImageDecoder.createSource(source);
		
		return this.decoder.decode(s,width,height,options);
	}
	
	@Override
	public Resource decode(@NonNull Object source,
	                        int width, int height, @NonNull Options options) throws IOException {
		return decode((ByteBuffer) source, width, height, options);
	}
}

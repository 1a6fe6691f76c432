/*
 * Encoder3 refinement that writes an object to a file and chooses an EncodeStrategy2 from the
 * encoding options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface ObjectEncoder extends Encoder3
{
	@NonNull
	EncodeStrategy2 getEncodeStrategy( @NonNull EncodingOptions encodingOptions );

	@Override
	boolean encode( @NonNull Object inputData, @NonNull File file, @NonNull EncodingOptions encodingOptions );
}

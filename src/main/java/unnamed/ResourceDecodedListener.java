/*
 * A single callback that takes a decoded non-null Resource2 and returns a non-null Resource2.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceDecodedListener {

    @NonNull
    Resource2 onResourceDecoded(@NonNull Resource2 decoded);

}

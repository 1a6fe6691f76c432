/*
 * A callback that receives a Typeface for the implementer to apply.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceApplier {

    void apply(Typeface typeface);
}

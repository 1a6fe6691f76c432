/*
 * Passes each typeface delivered to apply on to the wrapped CollapsingTextHelper as its collapsed
 * typeface.
 */
package unnamed;

import android.graphics.Typeface;
import com.google.android.material.internal.CollapsingTextHelper;

public final class CollapsedTypefaceCallback implements TypefaceApplier
{
    public CollapsedTypefaceCallback(final CollapsingTextHelper helper) {
        this.helper = helper;
    }

    @Override
    public void apply(final Typeface typeface) {
        this.helper.setCollapsedTypeface(typeface);
    }

    public final CollapsingTextHelper helper;
}

/*
 * No-argument lambda that reads the owner's text layout result from its e field on each call, so
 * callers get the current value rather than a snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class TextLayoutResultLambda extends Lambda implements Function0 {
    public final n8e owner;

    @Override
    @Nullable
    public final r8g invoke() {
        // Returns null when no layout result is available.
        return this.owner.e.getTextLayoutResult();
    }

    public TextLayoutResultLambda(n8e owner) {
        super(0);
        this.owner = owner;
    }
}

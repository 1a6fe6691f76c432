/*
 * Function2 callback that redraws one captured FoundationContent with its captured ContentState
 * whenever a Composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class FoundationContentLambda extends Lambda implements Function2 {
    public final FoundationContent $content;
    public final int $$changed;
    public final ContentState $contentState;

    public FoundationContentLambda(FoundationContent content, ContentState contentState, int changed) {
        super(2);
        this.$content = content;
        this.$contentState = contentState;
        this.$$changed = changed;
    }

    /**
     * The generic form unboxes the second argument and returns Unit, as Function2 callers expect.
     */
    @Override // unnamed.Function22
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // The passed int is ignored. The captured flags, with bit 0 ORed in, go through
        // updateChangedFlags instead.
        this.$content.Content$foundation_release(this.$contentState, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
    }
}

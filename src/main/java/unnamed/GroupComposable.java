/*
 * Function2 callback that captures every argument of one VectorComposables.Group call and replays
 * that call with the Composer it is given. The text, sizes, spacing, paddings, items and content
 * are fixed at construction; only the Composer changes between calls.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GroupComposable extends Lambda implements Function2 {
    public final Function2 $content;
    /**
     * Passed to Group unchanged as its last argument.
     */
    public final int $defaultFlags;
    public final float $fontSize;
    public final float $height;
    public final List $items;
    public final float $letterSpacing;
    public final float $lineHeight;
    public final float $paddingEnd;
    public final float $paddingStart;
    public final String $text;
    /**
     * Flags from the call site; each replay ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int $$changed;
    public final float $width;

    public GroupComposable(String text, float fontSize, float lineHeight, float letterSpacing, float width, float height, float paddingStart, float paddingEnd, List items, Function2 content, int changed, int defaultFlags) {
        super(2);
        this.$text = text;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$letterSpacing = letterSpacing;
        this.$width = width;
        this.$height = height;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$items = items;
        this.$content = content;
        this.$$changed = changed;
        this.$defaultFlags = defaultFlags;
    }

    /**
     * Unboxes the int and returns Unit, so the generic Function2 form can be called.
     */
    @Override // unnamed.Function22
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int parameter is not used; the flags come from the captured fields.
     */
    public final void invoke(Composer composer, int i) {
        VectorComposables.Group(this.$text, this.$fontSize, this.$lineHeight, this.$letterSpacing, this.$width, this.$height, this.$paddingStart, this.$paddingEnd, this.$items, this.$content, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$defaultFlags);
    }
}

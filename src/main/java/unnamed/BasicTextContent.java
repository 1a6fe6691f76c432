/*
 * Captures every argument of one BasicText call so the call can be run again later with a
 * composer. invoke(Object, Object) casts the composer and unboxes the int, then delegates to the
 * typed invoke. The typed invoke forwards the stored text, modifier, style, layout callback,
 * overflow, wrap flag, line limits and inline content.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class BasicTextContent extends Lambda implements Function2 {

    public final int $changed;

    public final int $default;

    public final Function1 $onTextLayout;

    public final Map $inlineContent;

    public final AnnotatedString $text;

    public final TextStyle $style;

    public final Modifier $modifier;

    public final int $overflow;

    public final boolean $softWrap;

    public final int $maxLines;

    public final int $minLines;

    public BasicTextContent(
            AnnotatedString textContent,
            Modifier modifier,
            TextStyle textStyle,
            Function1 function1,
            int i,
            boolean z,
            int i2,
            int i3,
            Map map,
            int i4,
            int j) {

        super(2);
        this.$text = textContent;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$onTextLayout = function1;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$inlineContent = map;
        this.$changed = i4;
        this.$default = j;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The second argument is unboxed through Number, so any boxed numeric type is accepted; a
        // non-Composer first argument throws ClassCastException.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // The stored changed flags are ORed with 1 and passed through updateChangedFlags before
        // the call.
        int y = ComposerUtils.updateChangedFlags($changed | 1);
        int i2 = $default;
        // null fills the slot between the inline content and the composer, and the default mask is
        // passed through unchanged.
        BasicTextFunctions.BasicText_RWo7tUw($text, $modifier, $style, $onTextLayout, $overflow, $softWrap, $maxLines, $minLines, $inlineContent, null, composer, y, i2);
    }
}

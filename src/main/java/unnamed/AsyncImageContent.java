/*
 * Captures every argument of one AsyncImage call so that a composition can replay it later as a
 * two-argument function of composer and flags. The generic invoke unboxes the second argument and
 * then replays the stored call using the stored changed and defaults masks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class AsyncImageContent extends Lambda implements Function2 {
    public final Object model;
    public final String contentDescription;

    public final uba modifier;
    public final Function1 transform;

    public final Function1 onState;
    public final kk alignment;

    public final j73 contentScale;
    public final float alpha;

    public final bj2 colorFilter;
    public final int filterQuality;

    public final int changed;
    public final int defaults;

    public AsyncImageContent(Object model, String contentDescription, uba modifier, Function1 transform, Function1 onState, kk alignment, j73 contentScale, float alpha, bj2 colorFilter, int filterQuality, int changed, int defaults) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The unboxed int is not forwarded. The stored masks are used instead, and a non-Number
        // second argument throws ClassCastException.
        invoke((rw2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable rw2 composer, int i) {
        // ORs 1 into the stored changed mask, so 6 is passed as 7, while the field itself is never
        // modified. Every replay therefore passes the same values.
        bze.AsyncImage_3HmZ8SU(this.model, this.contentDescription, this.modifier, this.transform, this.onState, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, composer, this.changed | 1, this.defaults);
    }
}

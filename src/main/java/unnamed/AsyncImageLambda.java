/*
 * Captures every argument of one AsyncImage_MvsnxeU call so that the call can be repeated later
 * with the same inputs, through a two-argument function taking a Composer and an int. The generic
 * invoke unboxes its arguments, delegates to the typed invoke, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class AsyncImageLambda extends Lambda implements Function2 {

    public final float $alpha;

    public final Object $model;

    public final String $contentDescription;

    public final ImageLoader2 $imageLoader;
    public final Modifier $modifier;

    public final Function1 $onLoading;

    public final Function1 $onSuccess;

    public final IntAlignment $alignment;

    public final ContentScale $contentScale;

    public final Alignment $colorFilter;

    public final int $filterQuality;
    /**
     * These three bit-flag ints are handed straight back to AsyncImage_MvsnxeU; note that
     * $colorFilter holds an Alignment and $alignment an IntAlignment, exactly as the constructor
     * assigns them.
     */
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;

    public AsyncImageLambda(Object obj, String str, ImageLoader2 imageLoader2, Modifier modifier, Function1 function1, Function1 function12, IntAlignment intAlignment, ContentScale contentScale, float f, Alignment alignment, int i, int i2, int i3, int i4) {
        super(2);
        this.$model = obj;
        this.$contentDescription = str;
        this.$imageLoader = imageLoader2;
        this.$modifier = modifier;
        this.$onLoading = function1;
        this.$onSuccess = function12;
        this.$alignment = intAlignment;
        this.$contentScale = contentScale;
        this.$alpha = f;
        this.$colorFilter = alignment;
        this.$filterQuality = i;
        this.$$changed = i2;
        this.$$default = i3;
        this.$$dirty = i4;
    }

    /**
     * The int parameter i is ignored and the stored $$changed is passed with its lowest bit set
     * instead, so a stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final void invoke(@Nullable Composer composer, int i) {
        AsyncImageKt.AsyncImage_MvsnxeU(this.$model, this.$contentDescription, this.$imageLoader, this.$modifier, this.$onLoading, this.$onSuccess, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$filterQuality, composer, this.$$changed | 1, this.$$default, this.$$dirty);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

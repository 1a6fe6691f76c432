/*
 * Composable body of a clickable surface. It builds a modifier chain of minimum touch target,
 * shape with an elevation-tinted color, border and alpha, then click handling, and lays out one
 * box node around the caller's content. The captured fields are the surface's parameters.
 * invoke(Object, Object) unboxes the composer and the change flags before the typed invoke runs.
 * Every start call must stay paired with its end call in reverse order, because the composer
 * matches groups and nodes by nesting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class ClickableSurfaceContent extends Lambda implements Function2 {
    public final Function2 $content;
    public final int $contentChanged;
    public final v91 $border;
    public final int $changed;
    public final long $color;
    public final boolean $enabled;
    public final float $elevation;
    public final float $alpha;
    public final yla $interactionSource;
    public final o38 $indication;
    public final Function0 $onClick;
    public final String $onClickLabel;
    public final knd $role;
    public final uba $modifier;
    public final dne $shape;

    public ClickableSurfaceContent(uba modifier, dne shape, long j, float f, int i, v91 border, float f2, yla interactionSource, o38 indication, boolean z, String str, knd role, Function0 onClick, Function2 content, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$shape = shape;
        this.$color = j;
        this.$elevation = f;
        this.$changed = i;
        this.$border = border;
        this.$alpha = f2;
        this.$interactionSource = interactionSource;
        this.$indication = indication;
        this.$enabled = z;
        this.$onClickLabel = str;
        this.$role = role;
        this.$onClick = onClick;
        this.$content = content;
        this.$contentChanged = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((rw2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable rw2 composer, int i) {
        int i2;
        // This is the usual Compose skip check. If the masked change bits equal 2 and the composer
        // reports skipping, the group is skipped and the previous output stays.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        uba touchTargetModifier = ujg.minimumTouchTargetSize(this.$modifier);
        qx4 elevationOverlay = (qx4) composer.consume(tx4.getLocalElevationOverlay());
        i2 = this.$changed;
        // (i2 >> 9) & 14 forwards bits 10 to 12 of the captured change flags to the color
        // calculation.
        long _access$surfaceColorAtElevation_cq6XJ1M = btf._access$surfaceColorAtElevation_cq6XJ1M(this.$color, elevationOverlay, this.$elevation, composer, (i2 >> 9) & 14);
        v91 border = this.$border;
        float f = this.$alpha;
        uba _access$surface_8ww4TTg = btf._access$surface_8ww4TTg(touchTargetModifier, this.$shape, _access$surfaceColorAtElevation_cq6XJ1M, border, f);
        rba companion = uba.Companion;
        // The clickable modifier is chained last, after the touch-target size, shape, background
        // color, border and alpha.
        uba then = _access$surface_8ww4TTg.then(androidx.compose.foundation.b.clickable_O2vRcR0(companion, this.$interactionSource, this.$indication, this.$enabled, this.$onClickLabel, this.$role, this.$onClick));
        Function2 content = this.$content;
        int i3 = this.$contentChanged;
        composer.startReplaceableGroup(733328855);
        // Content is aligned top-start, and propagateMinConstraints is true, so the content
        // receives the box's minimum size constraints.
        xw9 rememberBoxMeasurePolicy = yb1.rememberBoxMeasurePolicy(kk.Companion.getTopStart(), true, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        m94 measureScope = (m94) composer.consume(a03.getLocalDensity());
        kt8 layoutDirection = (kt8) composer.consume(a03.getLocalLayoutDirection());
        ajh viewConfiguration = (ajh) composer.consume(a03.getLocalViewConfiguration());
        gw2 nodeCompanion = hw2.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 materializerOf = xt8.materializerOf(then);
        // A composer without an applier cannot create layout nodes, so invalidApplier is called
        // first.
        if (composer.getApplier() == null) {
            bv2.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a new layout node is built from the constructor. On recomposition the
        // existing node is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        rw2 constructor_impl = o2h.constructor_impl(composer);
        o2h.set_impl_2(constructor_impl, layoutDirection, StringBuilders.g(nodeCompanion, constructor_impl, rememberBoxMeasurePolicy, constructor_impl, measureScope));
        StringBuilders.v(0, materializerOf, StringBuilders.h(nodeCompanion, constructor_impl, viewConfiguration, composer, composer), composer, 2058660585);
        composer.startReplaceableGroup(-2137368960);
        composer.startReplaceableGroup(-1300719946);
        // (i3 >> 6) & 14 passes bits 7 to 9 of $contentChanged to the content as its own change
        // flags.
        content.invoke(composer, Integer.valueOf((i3 >> 6) & 14));
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // These calls close the groups opened above in reverse order. endNode closes the reusable
        // node before the two outermost groups end.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}

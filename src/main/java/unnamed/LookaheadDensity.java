/*
 * Interface that joins the lookahead scope with the intrinsic measure scope and redeclares their
 * density, font scale, layout direction, lookahead size and lookahead constraints getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LookaheadDensity extends LookaheadScopeBase, androidx.compose.ui.layout.IntrinsicMeasureScope {
    @Override
    float getDensity();

    @Override
    float getFontScale();

    @Override
    @NotNull
    LayoutDirection getLayoutDirection();

    @Override
    long getLookaheadConstraints_msEJaDk();

    @Override
    long getLookaheadSize_YbymL2g();
}

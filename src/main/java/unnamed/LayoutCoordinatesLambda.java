/*
 * Two-argument function singleton that sets scope coordinates on its second argument to a
 * ParentCoordinatesProvider built from the ScopeNode. The generic invoke casts both arguments and
 * returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.v;

public final class LayoutCoordinatesLambda extends ArityLambda implements BinaryFunction {
    public static final LayoutCoordinatesLambda INSTANCE = new LayoutCoordinatesLambda(2);

    public LayoutCoordinatesLambda(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ScopeNode) o, (v) o1);
        return UnitResult.INSTANCE;
    }

    public final void invoke(ScopeNode node, v layout) {
        layout.setScopeCoordinates(new ParentCoordinatesProvider(node));
    }
}

/*
 * Corner-size operator that returns relative corner sizes unchanged. Any other corner size is
 * wrapped in an OffsetCornerSize whose offset is the negated result of config.j().
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ShadowTransformation implements CornerSizeUnaryOperator {

    public final MaterialShapeDrawable config;

    public ShadowTransformation(MaterialShapeDrawable materialShapeDrawable) {
        super();
        this.config = materialShapeDrawable;
    }

    @Override
    @NonNull
    public CornerSize apply(@NonNull CornerSize cornerSize) {
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        int shadowCompatMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT;
        return new OffsetCornerSize(-this.config.j(), cornerSize);
    }
}

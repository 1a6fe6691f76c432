/*
 * Accessors that return the MORPH, ROTATE and TRANSLATE constants from TransitionType; the
 * constructor takes only a default-constructor marker and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransitionTypes {

    public TransitionTypes(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final int getMorph_Ypspkwk() {
        return TransitionType.MORPH;
    }

    public final int getRotate_Ypspkwk() {
        return TransitionType.ROTATE;
    }

    public final int getTranslate_Ypspkwk() {
        return TransitionType.TRANSLATE;
    }
}

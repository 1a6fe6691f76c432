/*
 * Exposes each TextDirection constant through its own getter, returning the value as an int; the
 * constructor takes a DefaultConstructorMarker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextDirectionConstants {
    public TextDirectionConstants(DefaultConstructorMarker marker) {
    }

    public final int getContent_s_7X_co() {
        return TextDirection.Content;
    }

    public final int getContentOrLtr_s_7X_co() {
        return TextDirection.ContentOrLtr;
    }

    public final int getContentOrRtl_s_7X_co() {
        return TextDirection.ContentOrRtl;
    }

    public final int getLtr_s_7X_co() {
        return TextDirection.Ltr;
    }

    public final int getRtl_s_7X_co() {
        return TextDirection.Rtl;
    }

    public final int getUnspecified_s_7X_co() {
        return TextDirection.Unspecified;
    }
}

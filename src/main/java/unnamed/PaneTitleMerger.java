/*
 * Merge function for a property that must never be merged: the single INSTANCE, created with arity
 * 2, throws IllegalStateException whenever it is called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PaneTitleMerger extends Lambda implements Function2 {
    public static final PaneTitleMerger INSTANCE;

    static {
        PaneTitleMerger paneTitleMerger = new PaneTitleMerger(2);
        INSTANCE = paneTitleMerger;
    }

    public PaneTitleMerger(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Both arguments must be Strings; any other type throws ClassCastException before the
        // merge error.
        return invoke((String) first, (String) second);
    }

    public final String invoke(String string, String string2) {
        throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
    }
}

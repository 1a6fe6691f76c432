/*
 * Named fold kinds, FOLD and HINGE, whose toString returns the label given at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FoldType {
    @NotNull
    public static final FoldTypeCompanion Companion = new FoldTypeCompanion(null);
    public static final FoldType FOLD = new FoldType("FOLD");
    public static final FoldType HINGE = new FoldType("HINGE");
    public final String label;

    public FoldType(String str) {
        this.label = str;
    }

    /**
     * equals is not overridden, so instances compare by identity, not by label.
     */
    @Override
    @NotNull
    public String toString() {
        return this.label;
    }
}

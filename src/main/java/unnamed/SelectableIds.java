/*
 * Holds the reserved id 0, which means no valid selectable.
 */
package unnamed;

public final class SelectableIds {
    public static final long InvalidSelectableId = 0L;
    public static final SelectableIds INSTANCE = new SelectableIds();
}

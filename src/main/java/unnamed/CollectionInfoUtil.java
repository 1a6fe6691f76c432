/*
 * Thin helpers over the platform accessibility CollectionInfo. The two readers take an untyped
 * info that must be a CollectionInfo, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CollectionInfoUtil {

    public static int getImportantForAccessibilityItemCount(Object info) {
        return ((AccessibilityNodeInfo.CollectionInfo) info).getImportantForAccessibilityItemCount();
    }

    public static int getItemCount(Object info) {
        return ((AccessibilityNodeInfo.CollectionInfo) info).getItemCount();
    }

    /**
     * Every argument goes straight into the platform builder, and the built info is returned
     * inside a CollectionInfoWrapper rather than bare.
     */
    public static CollectionInfoWrapper buildCollectionInfoCompat(int rowCount, int colCount, boolean hierarchical, int selectionMode, int itemCount, int importantForAccessibilityItemCount) {
        return new CollectionInfoWrapper(new AccessibilityNodeInfo.CollectionInfo.Builder().setRowCount(rowCount).setColumnCount(colCount).setHierarchical(hierarchical).setSelectionMode(selectionMode).setItemCount(itemCount).setImportantForAccessibilityItemCount(importantForAccessibilityItemCount).build());
    }
}

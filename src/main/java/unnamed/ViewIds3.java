/*
 * Holds the integer resource id for view_tree_lifecycle_owner; the field is not final, so it can
 * be reassigned.
 */
package unnamed;

public abstract class ViewIds3 {
    public static int view_tree_lifecycle_owner = 2131363953;
}

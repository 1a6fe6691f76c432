/*
 * Holds one public static int that is not final, so it can be reassigned.
 */
package unnamed;

public abstract class SavedStateIds {
    public static int view_tree_saved_state_registry_owner = 2131363956;
}

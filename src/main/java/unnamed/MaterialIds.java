package unnamed;

/**
 * Holds the view tag ids that its callers read, each taken from the app's R class. The fields are
 * static and not final, so callers read them through the class name.
 */
public abstract class MaterialIds {
    public static int selection_type = inc.selsaren.passicon.R.id.selection_type;
}

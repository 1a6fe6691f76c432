package unnamed;

/**
 * Holds the dimension resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class DimenIds {
    public static int item_height = inc.selsaren.passicon.R.dimen.item_height;
}

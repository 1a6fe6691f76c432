package unnamed;

/**
 * Holds the color resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class ColorResources {
    public static int color_ff4b71 = inc.selsaren.passicon.R.color.color_ff4b71;
}

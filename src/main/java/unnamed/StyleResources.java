package unnamed;

/**
 * Holds the style resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class StyleResources {
    public static int AppTheme_Default = inc.selsaren.passicon.R.style.AppTheme_Default;
}

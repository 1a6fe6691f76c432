package unnamed;

/**
 * Holds the color resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class ColorIds {
    public static int planet_tab_folder_text_selector = inc.selsaren.passicon.R.color.planet_tab_folder_text_selector;
}

package unnamed;

/**
 * Holds the view ids that its callers read, each taken from the app's R class. The fields are
 * static and not final, so callers read them through the class name.
 */
public abstract class VideoIds {
    public static int exo_overflow_hide = inc.selsaren.passicon.R.id.exo_overflow_hide;
    public static int exo_overflow_show = inc.selsaren.passicon.R.id.exo_overflow_show;
}

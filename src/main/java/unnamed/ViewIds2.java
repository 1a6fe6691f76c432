package unnamed;

/**
 * Holds the view ids that its callers read, each taken from the app's R class. The fields are
 * static and not final, so callers read them through the class name.
 */
public abstract class ViewIds2 {
    public static int player_view = inc.selsaren.passicon.R.id.player_view;
}

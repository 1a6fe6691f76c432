package unnamed;

/**
 * Holds the string resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class PasswordToggleStringIds {
    public static int password_toggle_content_description = inc.selsaren.passicon.R.string.password_toggle_content_description;
}

package unnamed;

/**
 * Holds the drawable resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class DesignAttrIds {
    public static int design_password_eye = inc.selsaren.passicon.R.drawable.design_password_eye;
}

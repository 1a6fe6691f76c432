package unnamed;

/**
 * Holds the style resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class StyleRes {
    public static int BoldTextAppearance = inc.selsaren.passicon.R.style.BoldTextAppearance;
    public static int BottomSheetDialogTheme = inc.selsaren.passicon.R.style.BottomSheetDialogTheme;
    public static int FullScreenDialogTheme = inc.selsaren.passicon.R.style.FullScreenDialogTheme;
    public static int NormalTextAppearance = inc.selsaren.passicon.R.style.NormalTextAppearance;
    public static int Theme_AppCompat_Dialog_Alert = inc.selsaren.passicon.R.style.Theme_AppCompat_Dialog_Alert;
    public static int TransparentAppTheme = inc.selsaren.passicon.R.style.TransparentAppTheme;
}

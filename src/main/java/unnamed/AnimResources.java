package unnamed;

/**
 * Holds the animation resource ids that its callers read, each taken from the app's R class. The
 * fields are static and not final, so callers read them through the class name.
 */
public abstract class AnimResources {
    public static int scale_bounce_1st = inc.selsaren.passicon.R.anim.scale_bounce_1st;
    public static int scale_bounce_2nd = inc.selsaren.passicon.R.anim.scale_bounce_2nd;
    public static int scale_bounce_3rd = inc.selsaren.passicon.R.anim.scale_bounce_3rd;
}

package unnamed;

import inc.selsaren.passicon.R;
import android.app.Activity;

/**
 * overridePendingTransition only affects the transition just started, so call these right after
 * startActivity or finish.
 */
public class ActivityTransitions {

    // Slides the new activity in from the right while the old one fades out.
    public static void backIn(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    // Fades the new activity in while the old one slides out to the right.
    public static void backOut(Activity activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    // Slides the new activity in from the bottom while the old one fades out.
    public static void closeIn(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
    }

    // Fades the new activity in while the old one slides out to the bottom.
    public static void closeOut(Activity activity) {
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
    }
}

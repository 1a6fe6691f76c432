package unnamed;

import android.app.Activity;

/**
 * overridePendingTransition only affects the transition just started, so call these right after
 * startActivity or finish.
 */
public class ActivityTransitions {

    // Slides the new activity in from the right while the old one fades out.
    public static void backIn(Activity activity) {
        activity.overridePendingTransition(Anims.slide_in_right, Anims.fade_out);
    }

    // Fades the new activity in while the old one slides out to the right.
    public static void backOut(Activity activity) {
        activity.overridePendingTransition(Anims.fade_in, Anims.slide_out_right);
    }

    // Slides the new activity in from the bottom while the old one fades out.
    public static void closeIn(Activity activity) {
        activity.overridePendingTransition(Anims.slide_in_bottom, Anims.fade_out);
    }

    // Fades the new activity in while the old one slides out to the bottom.
    public static void closeOut(Activity activity) {
        activity.overridePendingTransition(Anims.fade_in, Anims.slide_out_bottom);
    }
}

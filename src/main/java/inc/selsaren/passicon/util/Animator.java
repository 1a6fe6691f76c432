/*
 * Sets paired Activity transition animations, slides from the right or bottom combined with fades,
 * through overridePendingTransition.
 */
package inc.selsaren.passicon.util;

import android.app.Activity;

import inc.selsaren.passicon.R;

public class Animator {
    /**
     * Each method must be called right after startActivity or finish to affect that transition.
     */
    public static void backIn(Activity activity){
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    public static void backOut(Activity activity){
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }

    public static void closeIn(Activity activity){
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
    }

    public static void closeOut(Activity activity){
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
    }
}

/*
 * Callback contract that receives the affected view on each animation update.
 */
package unnamed;

import android.view.View;

public interface AnimationUpdateListener2 {
    public abstract void onAnimationUpdate(View view);
}

/*
 * Callback that receives a possibly null MotionEvent and returns a boolean.
 */
package unnamed;

import android.view.MotionEvent;

import org.jetbrains.annotations.Nullable;

public interface TouchListener {
    boolean onTouch(@Nullable MotionEvent event);
}

/*
 * A FrameLayout that reports every touch and generic motion event as handled by returning true, so
 * such events stop here instead of propagating up to parent views.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchConsumingFrameLayout extends FrameLayout {
    @Override // android.view.View
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    public TouchConsumingFrameLayout(Context context) {
        super(context);
    }
}

/*
 * View group whose dispatchDraw and dispatchGetDisplayList are overridden as empty, so child
 * drawing through these calls does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

public final class NonDrawingContainer extends BaseViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public NonDrawingContainer(@NotNull Context context) {
        super(context);
    }
}

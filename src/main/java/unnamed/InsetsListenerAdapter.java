/*
 * Adapts a platform insets listener to an ApplyInsetsListener that works on InsetsCompat values.
 * It converts the incoming insets, calls the listener and converts the result back. Below API 30
 * it also dispatches insets animations, and it remembers the last insets to tell repeats apart.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final ApplyInsetsListener listener;
    public InsetsCompat lastInsets = null;

    public InsetsListenerAdapter(View view, ApplyInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        InsetsCompat compat = InsetsCompat.toWindowInsetsCompat(insets, view);
        int sdkVersion = Build.VERSION.SDK_INT;
        ApplyInsetsListener insetsListener = this.listener;
        InsetsCompat result;
        
        // Below API 30, insets equal to lastInsets go straight to the listener. That skips both
        // the lastInsets update and the extra requestApplyInsets call at the end.
        if (sdkVersion < 30) {
            InsetsAnimationDispatcher.dispatch(insets, this.view);
            
            if (compat.equals(this.lastInsets)) {
                return insetsListener.onApplyWindowInsets(view, compat).toWindowInsets();
            }
        }
        
        this.lastInsets = compat;
        result = insetsListener.onApplyWindowInsets(view, compat);
        
        if (sdkVersion >= 30) {
            return result.toWindowInsets();
        }
        
        // Reached only below API 30 with insets that differ from the previous ones; the view then
        // asks for another insets pass.
        ViewInsetsHelper.requestApplyInsets(view);
        return result.toWindowInsets();
    }
}

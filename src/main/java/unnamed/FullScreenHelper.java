/*
 * Shows a given view over an activity's whole window and later restores the normal layout.
 * enterFullScreen adds the view to the decor FrameLayout at full size, gives it focus and hides
 * the status and navigation bars. It also requests landscape when the display is taller than it is
 * wide. exitFullScreen removes that same stored view, shows the bars again and requests portrait.
 * The fullScreen flag makes repeated calls to either method do nothing, so exit must come after
 * enter on the same helper.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FullScreenHelper
{
    public final Activity activity;
    /**
     * True from enter until exit; while true, another enter is ignored, so a different view passed
     * then is never shown.
     */
    public boolean fullScreen;
    /**
     * Stored on enter and kept after exit; exit removes whatever view this holds.
     */
    public View fullscreenView;

    public FullScreenHelper(@NotNull Activity activity) {
        this.activity = activity;
    }

    public final void enterFullScreen(@NotNull View fullscreenView) {
        if (this.fullScreen) {
            return;
        }
        this.fullScreen = true;
        this.fullscreenView = fullscreenView;
        // The decor view is used as a FrameLayout so the view is stacked above the activity's own
        // content.
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
        View view = this.fullscreenView;
        View focusTarget = null;
        // If the field is null, a Kotlin lateinit-style guard throws
        // UninitializedPropertyAccessException naming fullscreenView.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullscreenView");
            view = null;
        }
        // MATCH_PARENT on both axes, so the view covers the window.
        frameLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View currentView = this.fullscreenView;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullscreenView");
        } else {
            focusTarget = currentView;
        }
        // Focus moves to the full-screen view rather than staying on the content it covers.
        focusTarget.requestFocus();
        // WindowInsetsController exists from API 30 (R); older releases fall back to system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = this.activity.getWindow().getInsetsController();
            // getInsetsController can return null, and in that case the bars are left as they
            // were.
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // This behavior lets a swipe reveal the bars temporarily without leaving full screen.
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            Window window = this.activity.getWindow();
            if (window != null) {
                View windowDecorView = window.getDecorView();
                if (windowDecorView != null) {
                    // immersive layout with status and navigation bars hidden
                    windowDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        }
        // Example: a 1080x2400 display gives 1080 < 2400, so landscape is requested; a square or
        // wider display keeps its current orientation.
        if (this.activity.getResources().getDisplayMetrics().widthPixels < this.activity.getResources().getDisplayMetrics().heightPixels) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public final void exitFullScreen() {
        // Calling exit without a prior enter changes nothing.
        if (this.fullScreen) {
            this.fullScreen = false;
            FrameLayout frameLayout = (FrameLayout) this.activity.getWindow().getDecorView();
            View view = this.fullscreenView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullscreenView");
                view = null;
            }
            frameLayout.removeView(view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = this.activity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            } else {
                Window window = this.activity.getWindow();
                if (window != null) {
                    View windowDecorView = window.getDecorView();
                    if (windowDecorView != null) {
                        // keep the stable full-screen layout but show the system bars again
                        windowDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            }
            // Portrait is requested on every exit, even when enter left the orientation unchanged.
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }
}

/*
 * Static one-line wrappers around platform calls: bubble-launch check, action authentication flag,
 * foreground-service behavior and display cutout path. Each passes its argument straight through,
 * so callers must run on an API level that has the method.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Path;
import android.view.DisplayCutout;

public abstract class PlatformApiHelper {
    public static boolean isBubbleLaunch(Activity activity) {
        return activity.isLaunchedFromBubble();
    }

    public static void setAuthRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    public static void setForegroundBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }
}

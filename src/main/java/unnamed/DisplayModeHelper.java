/*
 * Builds a SupportedMode for each mode the display reports and marks the modes that share the
 * current mode's physical resolution. When a system display size is known and differs from the
 * current mode in both orientations, matching modes are built with that system size instead of a
 * true flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;

public abstract class DisplayModeHelper {

  @SuppressLint("ArrayReturn")
  public static SupportedMode[] getSupportedModes(Context context, Display display) {
    Display.Mode[] supportedModes = display.getSupportedModes();
    Display.Mode currentMode = display.getMode();
    SupportedMode[] result = new SupportedMode[supportedModes.length];
    Point systemDisplaySize = DisplayResolver.getSystemDisplaySize(context, display);
    // Here each mode is flagged true only when its width and height equal the current mode's. For
    // example, a current mode of 1080x2400 flags a 1080x2400 mode but not a 1440x3200 one.
    if (systemDisplaySize == null || isSameResolution(currentMode, systemDisplaySize)) {
      for (int i = 0; i < result.length; i++) {
        result[i] = new SupportedMode(supportedModes[i],
            supportedModes[i].getPhysicalWidth() == currentMode.getPhysicalWidth()
                && supportedModes[i].getPhysicalHeight() == currentMode.getPhysicalHeight());
      }
    } else {
      // The current resolution disagrees with the system size here, so modes at the current
      // resolution carry the system size.
      for (int i = 0; i < result.length; i++) {
        result[i] = supportedModes[i].getPhysicalWidth() == currentMode.getPhysicalWidth()
            && supportedModes[i].getPhysicalHeight() == currentMode.getPhysicalHeight()
            ? new SupportedMode(supportedModes[i], systemDisplaySize)
            : new SupportedMode(supportedModes[i], false);
      }
    }
    return result;
  }

  // Matches the size in either portrait or landscape orientation.
  public static boolean isSameResolution(Display.Mode mode, Point systemDisplaySize) {
    // For example, a 1080x2400 mode matches a system size of (1080, 2400) or of (2400, 1080).
    return (mode.getPhysicalWidth() == systemDisplaySize.x && mode.getPhysicalHeight() == systemDisplaySize.y)
        || (mode.getPhysicalWidth() == systemDisplaySize.y && mode.getPhysicalHeight() == systemDisplaySize.x);
  }
}

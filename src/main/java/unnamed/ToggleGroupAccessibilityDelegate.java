/*
 * Reports a button's position among a toggle group's visible buttons to accessibility services, as
 * a single row with a column index and the button's checked state.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Accessibility delegate to expose the position of a button in a group
 */
public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final MaterialButtonToggleGroup group;

  public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
    this.group = group;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, @NonNull AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    int buttonIndex = MaterialButtonToggleGroup.B;
    if (host instanceof MaterialButton) {
      int buttonCount = 0;
      // Children are scanned in order, counting only visible buttons seen before the host, so
      // hidden buttons and non-button children do not shift later positions.
      for (int i = 0; i < group.getChildCount(); i++) {
        if (group.getChildAt(i) == host) {
          // For example, children of a button, a text view, a gone button and then the host give
          // the host column index 1.
          info.setCollectionItemInfo(
              CollectionItemInfoCompat.obtain(
                  0, 1, buttonCount, 1, false, ((MaterialButton) host).isChecked()));
          return;
        }
        if (group.getChildAt(i) instanceof MaterialButton
            && group.getChildAt(i).getVisibility() != View.GONE) {
          buttonCount++;
        }
      }
    }
    // The host view didn't match any MaterialButton children of the group.
    buttonIndex = -1;

    // The fallback reports the same one-row layout together with the host's checked state.
    info.setCollectionItemInfo(
        CollectionItemInfoCompat.obtain(0, 1, buttonIndex, 1, false, ((MaterialButton) host).isChecked()));
  }
}

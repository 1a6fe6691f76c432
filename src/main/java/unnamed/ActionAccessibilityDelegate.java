package unnamed;

import android.content.Context;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public class ActionAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;

    public ActionAccessibilityDelegate(final Context context, final int labelResId) {
        // ACTION_CLICK is the standard click action id. The label comes from string resource labelResId, so the click
        // action is announced with that text.
        this.clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(labelResId));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The base node info is filled in first, and the click action is added on top.
        accessibilityNodeInfoCompat.addAction(this.clickAction);
    }
}

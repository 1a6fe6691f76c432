/*
 * Static helpers that forward labeled-by, checked-state, expanded-state, required-field and
 * supplemental-description calls straight to the given AccessibilityNodeInfo. Each method reads or
 * writes the node directly and keeps no state of its own. Only getLabeledByNodes does more than
 * forward a single call.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessibilityNodeHelper {
   public static boolean removeLabeledBy(AccessibilityNodeInfo info, View labeled, int virtualDescendantId) {
      return info.removeLabeledBy(labeled, virtualDescendantId);
   }

   public static int getChecked(AccessibilityNodeInfo info) {
      return info.getChecked();
   }

   public static void setChecked(AccessibilityNodeInfo info, int checked) {
      info.setChecked(checked);
   }

   /**
    * Builds a new list from the node's labeled-by list. The list is sized to the source count,
    * null entries are skipped, and each remaining node is passed through h9.wrap, so three nodes
    * with one null yield two items.
    */
   public static ArrayList getLabeledByNodes(AccessibilityNodeInfo info) {
      List<AccessibilityNodeInfo> labeled = info.getLabeledByList();
      ArrayList labeledCompat = new ArrayList<>(labeled.size());
      for (AccessibilityNodeInfo item : labeled) {
         if (item != null) {
            labeledCompat.add(h9.wrap(item));
         }
      }
      return labeledCompat;
   }

   public static void addLabeledBy(AccessibilityNodeInfo info, View labeled, int virtualDescendantId) {
      info.addLabeledBy(labeled, virtualDescendantId);
   }

   public static int getExpandedState(AccessibilityNodeInfo info) {
      return info.getExpandedState();
   }

   public static void setFieldRequired(AccessibilityNodeInfo info, boolean required) {
      info.setFieldRequired(required);
   }

   public static boolean isFieldRequired(AccessibilityNodeInfo info) {
      return info.isFieldRequired();
   }

   public static void setExpandedState(AccessibilityNodeInfo info, int state) {
      info.setExpandedState(state);
   }

   public static void setSupplementalDescription(AccessibilityNodeInfo info, CharSequence description) {
      info.setSupplementalDescription(description);
   }

   public static CharSequence getSupplementalDescription(AccessibilityNodeInfo info) {
      return info.getSupplementalDescription();
   }
}

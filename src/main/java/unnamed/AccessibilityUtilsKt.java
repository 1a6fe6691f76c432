/*
 * Derives accessibility facts about semantics nodes: whether a node is checked, enabled,
 * right-to-left or focusable by a screen reader, which state text to announce and which text value
 * to read. getStateDescription, getEditableOrTextValue and isChecked together decide
 * isScreenReaderFocusable. setTraversalValues fills two id maps that link each node to its
 * neighbours in geometric traversal order. Most reads use the unmerged configuration. The
 * content-capture accessors are a negated view of ContentCaptureManager's enabled flag.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class AccessibilityUtilsKt {
   /**
    * True when the node has a Selected value, whatever that value is, and its role is not a tab.
    * Otherwise it is true only when any toggleable state is present, so an Off toggle still
    * counts. A node with Selected = false and no role gives true.
    */
   public static final boolean isChecked(SemanticsNode node) {
      SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
      SemanticsProperties properties = SemanticsProperties.INSTANCE;
      ToggleableState toggleState = (ToggleableState)SemanticsConfigurationKt.getOrNull(config, properties.getToggleableState());
      Role role = (Role)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getRole());
      boolean hasToggleState = toggleState != null;
      if ((Boolean)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getSelected()) != null) {
         int tabRole = Role.Companion.getTab_o7Vup1c();
         // Selection counts here for every role except tabs
         if (role == null || !Role.equals_impl0(role.unbox_impl(), tabRole)) {
            return true;
         }
      }

      return hasToggleState;
   }

   /**
    * Compares labels and only whether each side has an action, never the actions themselves. The
    * same instance is equal at once, and a non-action is never equal. Two actions labelled "Open"
    * with different non-null actions are equal; one with a null action and one with an action are
    * not.
    */
   public static final boolean _access$accessibilityEquals(AccessibilityAction action, Object other) {
      if (action != other) {
         if (other instanceof AccessibilityAction) {
            String label = action.getLabel();
            AccessibilityAction otherAction = (AccessibilityAction)other;
            if (Intrinsics.areEqual(label, otherAction.getLabel())
                  && (action.getAction() != null || otherAction.getAction() == null)
                  && (action.getAction() == null || otherAction.getAction() != null)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Only the presence of the Disabled key in getConfig matters; its value is never read.
    */
   public static final boolean _access$enabled(SemanticsNode node) {
      return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
   }

   /**
    * Editable text that is not focused gives true. Any other node gives true only when an ancestor
    * accepted by ClosestParentPredicate exists and either has no semantics configuration or is not
    * focused. With no such ancestor the result is false.
    */
   public static final boolean _access$excludeLineAndPageGranularities(SemanticsNode node) {
      SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
      SemanticsProperties properties = SemanticsProperties.INSTANCE;
      if (!config.contains(properties.getEditableText())
            || Intrinsics.areEqual(SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getFocused()), Boolean.TRUE)) {
         LayoutNode layoutNode = node.getLayoutNode$ui_release();
         Function1 predicate = ClosestParentPredicate.INSTANCE;
         // Closest parent accepted by the predicate, or null
         LayoutNode parent = layoutNode.getParent$ui_release();
         // As in findClosestParentNode, the walk starts at the direct parent and ends with null
         // above the root.
         while (true) {
            if (parent == null) {
               parent = null;
               break;
            }

            if ((Boolean)predicate.invoke(parent)) {
               break;
            }

            parent = parent.getParent$ui_release();
         }

         if (parent != null) {
            SemanticsConfiguration parentConfig = parent.getSemanticsConfiguration();
            if (parentConfig == null
                  || !Intrinsics.areEqual(SemanticsConfigurationKt.getOrNull(parentConfig, properties.getFocused()), Boolean.TRUE)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * The node itself is never tested. Returns the first ancestor the predicate accepts, or null
    * once the root is passed. The predicate's result is cast to Boolean and unboxed.
    */
   public static final LayoutNode _access$findClosestParentNode(LayoutNode node, Function1 predicate) {
      for (LayoutNode parent = node.getParent$ui_release(); parent != null; parent = parent.getParent$ui_release()) {
         if ((Boolean)predicate.invoke(parent)) {
            return parent;
         }
      }

      return null;
   }

   public static final boolean _access$isRtl(SemanticsNode node) {
      return node.getLayoutInfo().getLayoutDirection() == LayoutDirection.Rtl;
   }

   /**
    * Hidden nodes are never focusable. A node that merges its descendants is focusable even with
    * nothing to say. An unmerged leaf is focusable only with speakable content.
    */
   public static final boolean _access$isScreenReaderFocusable(SemanticsNode node, Resources resources) {
      List contentDescription = (List)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getContentDescription());
      // This is worked out before the visibility test, so getStateDescription may run and load
      // strings for a node that is then rejected.
      boolean hasSpeakableContent = (contentDescription != null ? (String)CollectionsKt.firstOrNull(contentDescription) : null) != null
            || getEditableOrTextValue(node) != null
            || getStateDescription(node, resources) != null
            || isChecked(node);
      return !SemanticsNodeVisibility.isHidden(node)
            && (node.getUnmergedConfig$ui_release().isMergingSemanticsOfDescendants()
            || node.isUnmergedLeafNode$ui_release() && hasSpeakableContent);
   }

   /**
    * Returns true at the first key of oldConfig missing from getConfig. Added keys and changed
    * values do not count, and an empty oldConfig gives false.
    */
   public static final boolean _access$propertiesDeleted(SemanticsNode node, SemanticsConfiguration oldConfig) {
      for (Map.Entry entry : (Iterable<Map.Entry>)oldConfig) {
         if (!node.getConfig().contains((SemanticsPropertyKey)entry.getKey())) {
            return true;
         }
      }

      return false;
   }

   /**
    * Clearing first drops links left from an earlier pass. The root is the entry stored under id
    * -1, and the sort starts from a one-item list holding it.
    */
   public static final void _access$setTraversalValues(IntObjectMap nodes, MutableIntIntMap traversalAfter, MutableIntIntMap traversalBefore, Resources resources) {
      traversalAfter.clear();
      traversalBefore.clear();
      SemanticsNodeWithAdjustedBounds rootBounds = (SemanticsNodeWithAdjustedBounds)nodes.get(-1);
      SemanticsNode root;
      if (rootBounds != null) {
         root = rootBounds.getSemanticsNode();
      } else {
         root = null;
      }

      List<SemanticsNode> sortedNodes = SemanticsTraversalOrder.subtreeSortedByGeometryGrouping(root, new TraversalNodesLambda(nodes), new TraversalResourcesLambda(resources),
            CollectionsKt.listOf(root));
      int lastIndex = CollectionsKt.getLastIndex(sortedNodes);
      // Link each node to its neighbours in traversal order
      for (int i = 1; i <= lastIndex; i++) {
         int previousId = sortedNodes.get(i - 1).getId();
         int id = sortedNodes.get(i).getId();
         traversalAfter.set(previousId, id);
         traversalBefore.set(id, previousId);
      }
   }

   /**
    * An explicit StateDescription is kept, and each later rule fills the result only while it is
    * still null: toggle, then selection, then progress. Editable text then replaces whatever was
    * chosen. Null comes back when no rule applies.
    */
   public static final String getStateDescription(SemanticsNode node, Resources resources) {
      SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
      SemanticsProperties properties = SemanticsProperties.INSTANCE;
      Object stateDescription = SemanticsConfigurationKt.getOrNull(config, properties.getStateDescription());
      ToggleableState toggleState = (ToggleableState)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getToggleableState());
      Role role = (Role)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getRole());
      // On and Off are spoken only for switches; Indeterminate is spoken for any role.
      if (toggleState != null) {
         switch(toggleState) {
         case On: {
            int switchRole = Role.Companion.getSwitch_o7Vup1c();
            if ((role != null && Role.equals_impl0(role.unbox_impl(), switchRole)) && stateDescription == null) {
               stateDescription = resources.getString(R.string.state_on);
            }
            break;
         }
         case Off: {
            int switchRole = Role.Companion.getSwitch_o7Vup1c();
            if ((role != null && Role.equals_impl0(role.unbox_impl(), switchRole)) && stateDescription == null) {
               stateDescription = resources.getString(R.string.state_off);
            }
            break;
         }
         case Indeterminate:
            if (stateDescription == null) {
               stateDescription = resources.getString(R.string.indeterminate);
            }
            break;
         default:
            UnreachableCode.fail();
            return null;
         }
      }

      Boolean selected = (Boolean)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getSelected());
      if (selected != null) {
         boolean isSelected = selected;
         int tabRole = Role.Companion.getTab_o7Vup1c();
         if ((role == null || !Role.equals_impl0(role.unbox_impl(), tabRole)) && stateDescription == null) {
            if (isSelected) {
               stateDescription = resources.getString(R.string.selected);
            } else {
               stateDescription = resources.getString(R.string.not_selected);
            }
         }
      }

      ProgressBarRangeInfo progress = (ProgressBarRangeInfo)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getProgressBarRangeInfo());
      if (progress != null) {
         if (progress != ProgressBarRangeInfo.Companion.getIndeterminate()) {
            if (stateDescription == null) {
               ClosedFloatingPointRange range = progress.getRange();
               float fraction;
               // A zero-width range would divide by zero, so it reads as 0 percent.
               if (((Number)range.getEndInclusive()).floatValue() - ((Number)range.getStart()).floatValue() == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progress.getCurrent() - ((Number)range.getStart()).floatValue())
                        / (((Number)range.getEndInclusive()).floatValue() - ((Number)range.getStart()).floatValue());
               }

               // Out-of-range values are clamped, so current 250 on 0..200 reads 100 percent.
               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Only exact ends report 0 or 100 percent
               int percent = fraction != 0.0F ? (fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)) : 0;
               // On range 0..200, current 1 gives 0.005, which rounds to 1. Current 199 gives
               // 0.995, which rounds to 100 but is held at 99, so only 200 itself reads 100.
               stateDescription = resources.getString(R.string.template_percent, Integer.valueOf(percent));
            }
         } else if (stateDescription == null) {
            // An indeterminate bar says in progress instead of a percentage.
            stateDescription = resources.getString(R.string.in_progress);
         }
      }

      // Editable text only reports whether it is empty
      if (node.getUnmergedConfig$ui_release().contains(properties.getEditableText())) {
         String emptyDescription = null;
         // Emptiness is tested on a copy with merging enabled, so content description or text
         // found there keeps the field from reading as empty.
         SemanticsConfiguration mergedConfig = node.copyWithMergingEnabled$ui_release().getConfig();
         Collection contentDescription = (Collection)SemanticsConfigurationKt.getOrNull(mergedConfig, properties.getContentDescription());
         if (contentDescription == null || contentDescription.isEmpty()) {
            Collection text = (Collection)SemanticsConfigurationKt.getOrNull(mergedConfig, properties.getText());
            if (text == null || text.isEmpty()) {
               CharSequence editableText = (CharSequence)SemanticsConfigurationKt.getOrNull(mergedConfig, properties.getEditableText());
               if (editableText == null || editableText.length() == 0) {
                  emptyDescription = resources.getString(R.string.state_empty);
               }
            }
         }

         stateDescription = emptyDescription;
      }

      return (String)stateDescription;
   }

   /**
    * Editable text wins over Text. Otherwise the first Text entry is used, giving null when
    * neither is set or the list is empty.
    */
   public static final AnnotatedString getEditableOrTextValue(SemanticsNode node) {
      SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
      SemanticsProperties properties = SemanticsProperties.INSTANCE;
      AnnotatedString editableText = (AnnotatedString)SemanticsConfigurationKt.getOrNull(config, properties.getEditableText());
      List texts = (List)SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), properties.getText());
      AnnotatedString firstText;
      if (texts != null) {
         firstText = (AnnotatedString)CollectionsKt.firstOrNull(texts);
      } else {
         firstText = null;
      }

      if (editableText == null) {
         return firstText;
      }

      return editableText;
   }

   public static final boolean getDisableContentCapture() {
      return !ContentCaptureManager.Companion.isEnabled();
   }

   @Deprecated(
      level = DeprecationLevel.WARNING,
      message = "Use ContentCapture.isEnabled instead",
      replaceWith = @ReplaceWith(
         expression = "!ContentCaptureManager.isEnabled",
         imports = {"androidx.compose.ui.contentcapture.ContentCaptureManager.Companion.isEnabled"}
      )
   )
   public static void getDisableContentCapture$annotations() {
   }

   /**
    * Passing true turns content capture off, because the value is negated before it is stored.
    */
   public static final void setDisableContentCapture(boolean enabled) {
      ContentCaptureManager.Companion.setEnabled(!enabled);
   }
}

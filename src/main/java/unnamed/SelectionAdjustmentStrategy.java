/*
 * Adjusts a text selection according to kind: 0 keeps the raw handle offsets, 1 does the same but
 * widens to at least one character, 2 snaps to word boundaries, 3 snaps to paragraph boundaries,
 * and any other kind moves only the dragged handle relative to the previous selection, falling
 * back to word snapping when there is none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdjustmentStrategy implements SelectionAdjustment {
    public final int kind;

    public SelectionAdjustmentStrategy(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.SelectionAdjustment
    public final TextSelection adjust(SelectionLayout selectableInfo) {
        TextSelection adjustedSelection;
        int kind = this.kind;
        if (kind == 0) {
            // Anchors come from the raw start and end handle offsets, and the selection is marked
            // crossed only when the cross status is CROSSED.
            return new TextSelection(selectableInfo.getStartInfo().anchorForOffset(selectableInfo.getStartInfo().getRawStartHandleOffset()), selectableInfo.getEndInfo().anchorForOffset(selectableInfo.getEndInfo().getRawEndHandleOffset()), selectableInfo.getCrossStatus() == CrossStatus.CROSSED);
        }
        if (kind == 1) {
            // Same raw selection as kind 0, passed through ensureAtLeastOneChar so it covers at
            // least one character.
            return SelectionAdjustments.ensureAtLeastOneChar(new TextSelection(selectableInfo.getStartInfo().anchorForOffset(selectableInfo.getStartInfo().getRawStartHandleOffset()), selectableInfo.getEndInfo().anchorForOffset(selectableInfo.getEndInfo().getRawEndHandleOffset()), selectableInfo.getCrossStatus() == CrossStatus.CROSSED), selectableInfo);
        }
        if (kind == 2) {
            adjustedSelection = SelectionAdjustments._access$adjustToBoundaries(selectableInfo, WordBoundaryFunction.INSTANCE);
        } else if (kind != 3) {
            // The previous selection is the starting point; when it is null, word-boundary
            // snapping is used as for kind 2.
            adjustedSelection = selectableInfo.getPreviousSelection();
            if (adjustedSelection != null) {
                // Only the dragged handle moves; the other end keeps its previous anchor.
                TextSelection.Anchor oldAnchor;
                TextSelection.Anchor newAnchor;
                TextSelection.Anchor startAnchor;
                TextSelection.Anchor endAnchor;
                if (selectableInfo.isStartHandle()) {
                    oldAnchor = adjustedSelection.getStart();
                    newAnchor = SelectionAdjustments._access$updateSelectionBoundary(selectableInfo, selectableInfo.getStartInfo(), oldAnchor);
                    endAnchor = adjustedSelection.getEnd();
                    startAnchor = newAnchor;
                } else {
                    oldAnchor = adjustedSelection.getEnd();
                    newAnchor = SelectionAdjustments._access$updateSelectionBoundary(selectableInfo, selectableInfo.getEndInfo(), oldAnchor);
                    startAnchor = adjustedSelection.getStart();
                    endAnchor = newAnchor;
                }
                // If the dragged boundary did not move, the previous selection is returned
                // unchanged.
                if (!Intrinsics.areEqual(newAnchor, oldAnchor)) {
                    boolean boundaryCrossed;
                    // Crossed when the status is CROSSED, or when it is COLLAPSED and the start
                    // offset exceeds the end; COLLAPSED with start 7 and end 5 is crossed, while
                    // start 5 and end 5 is not.
                    if (selectableInfo.getCrossStatus() != CrossStatus.CROSSED && (selectableInfo.getCrossStatus() != CrossStatus.COLLAPSED || startAnchor.getOffset() <= endAnchor.getOffset())) {
                        boundaryCrossed = false;
                    } else {
                        boundaryCrossed = true;
                    }
                    // The rebuilt selection is widened if needed so it covers at least one
                    // character.
                    adjustedSelection = SelectionAdjustments.ensureAtLeastOneChar(new TextSelection(startAnchor, endAnchor, boundaryCrossed), selectableInfo);
                }
            } else {
                adjustedSelection = SelectionAdjustments._access$adjustToBoundaries(selectableInfo, WordBoundaryFunction.INSTANCE);
            }
        } else {
            // Kind 3 snaps both ends to paragraph boundaries.
            adjustedSelection = SelectionAdjustments._access$adjustToBoundaries(selectableInfo, ParagraphBoundaryFunction.INSTANCE);
        }
        return adjustedSelection;
    }
}

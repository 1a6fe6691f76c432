/*
 * Maps a rectangle drawn over laid-out text to a character range snapped to word or
 * grapheme-cluster segments. getRangeForRect finds the lines the rectangle spans vertically, then
 * calls findRangeStartInLine in forward mode on the top line to find where the range starts and in
 * backward mode on the bottom line to find where it ends, moving each line inward while it yields
 * no match. The per-line search walks the line's bidi runs in visual order, binary-searches the
 * character under the rectangle's edge, and then steps through segments until the predicate
 * accepts one. A null result means no segment qualified.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;
import android.text.SegmentFinder;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RangeFinder {
    /**
     * Bounds hold two floats per character of the line, left at the even index and right at the
     * odd one; offset 12 on a line starting at 10 reads index (2 * 2) + 1 = 5.
     */
    public static final float getCharRight(float[] bounds, int offset, int lineStart) {
        return bounds[((offset - lineStart) * 2) + 1];
    }

    /**
     * Returns the start offset of the first matching segment when set is true, or the exclusive
     * end offset of the last matching segment when set is false, or -1 when no segment on the line
     * passes the predicate; offsets are absolute text offsets, not line-relative.
     */
    public static final int findRangeStartInLine(TextLayout layoutInfo, Layout layout, LayoutHelper bidiRunDirection, int index,
                                                 RectF area, SegmentFinder segmentFinder,
                                                 Function2 predicate, boolean set) {
        // Get the location of the line.
        final int lineTop = layout.getLineTop(index);
        final int lineBottom = layout.getLineBottom(index);
        final int lineStart = layout.getLineStart(index);
        final int lineEnd = layout.getLineEnd(index);

        // Ignore empty line.
        if (lineStart == lineEnd)
            return -1;

        // Initialize start/end position for each horizontal character in this line.
        final float[] horizontalBounds = new float[(lineEnd - lineStart) * 2];
        // Filled per character, so the array must hold exactly two floats for every character
        // between lineStart and lineEnd.
        layoutInfo.fillLineHorizontalBounds$ui_text(index, horizontalBounds);
        // Visit each BidiRun in visual order (start from the leading side), and find if it is possible that a given bound
        // area cover a certain text range in that BidiRun.
        final LayoutHelper.BidiRun[] lineBidiRuns = bidiRunDirection.getLineBidiRuns$ui_text(index);
        // Forward mode visits run indices from 0 upward; backward mode visits them from the last
        // index down to 0.
        final IntProgression bidiRunIndices = set ? BooleanArrays.getIndices(lineBidiRuns) : RangesKt.downTo(BooleanArrays.getLastIndex(lineBidiRuns), 0);
        int first = bidiRunIndices.getFirst();
        final int last = bidiRunIndices.getLast();
        final int step = bidiRunIndices.getStep();
        // An empty run array gives an empty progression, and the method falls through to -1.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                final LayoutHelper.BidiRun bidiRun = lineBidiRuns[first];
                // An RTL run draws its last character leftmost, so its left edge comes from
                // character end - 1 and its right edge from the start character; an LTR run is the
                // reverse.
                float startHorizontal = bidiRun.isRtl() ? horizontalBounds[((bidiRun.getEnd() - 1) - lineStart) * 2] : horizontalBounds[(bidiRun.getStart() - lineStart) * 2];
                float endHorizontal = bidiRun.isRtl() ? getCharRight(horizontalBounds, bidiRun.getStart(), lineStart) : getCharRight(horizontalBounds, bidiRun.getEnd() - 1, lineStart);
                float left = area.left;
                int offset;

                search:
                {
                    if (set) {
                        // A run that does not overlap the area horizontally reaches the reset to
                        // -1 below and the next run is tried.
                        if (endHorizontal >= left && startHorizontal <= area.right) {
                            int startOffset;
                            // If the area's leading side already lies beyond the run's leading
                            // edge, the whole run is in range and the search starts at its first
                            // character.
                            if ((!bidiRun.isRtl() && area.left <= startHorizontal) || (bidiRun.isRtl() && area.right >= endHorizontal)) {
                                startOffset = bidiRun.getStart();
                            } else {
                                // Binary search for the character at the leading edge of the area.
                                startOffset = bidiRun.getStart();
                                int endOffset = bidiRun.getEnd();
                                // Keeps left(startOffset) <= area.left < left(endOffset) for LTR;
                                // with lefts 0, 10, 20, 30 for offsets 0 to 3, end 4 and area.left
                                // 15, middle 2 (20 > 15) sets end to 2, then middle 1 (10) sets
                                // start to 1, landing on the character that spans x = 15.
                                while (endOffset - startOffset > 1) {
                                    int middle = (endOffset + startOffset) / 2;
                                    float middleLeft = horizontalBounds[(middle - lineStart) * 2];
                                    if ((!bidiRun.isRtl() && middleLeft > area.left) || (bidiRun.isRtl() && middleLeft < area.right)) {
                                        endOffset = middle;
                                        continue;
                                    }
                                    startOffset = middle;
                                }
                                // A RTL BidiRun has the opposite leading/trailing side.
                                if (bidiRun.isRtl()) {
                                    startOffset = endOffset;
                                }
                            }

                            // Snaps to the segment holding startOffset by taking the next end
                            // boundary after it and then that segment's start; -1 means no segment
                            // follows.
                            int nextEndBoundary = segmentFinder.nextEndBoundary(startOffset);
                            if (nextEndBoundary != -1) {
                                int previousStartBoundary = segmentFinder.previousStartBoundary(nextEndBoundary);
                                // Skip a segment that starts beyond this BidiRun.
                                if (previousStartBoundary < bidiRun.getEnd()) {
                                    // Clamping to the run keeps every bounds lookup inside this
                                    // run's characters.
                                    offset = RangesKt.coerceAtLeast(previousStartBoundary, bidiRun.getStart());
                                    int segmentEnd = RangesKt.coerceAtMost(nextEndBoundary, bidiRun.getEnd());
                                    RectF rectF = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                    // Walk forward segment by segment until one matches the predicate.
                                    while (true) {
                                        // The rect spans the segment horizontally and the full
                                        // line height vertically.
                                        rectF.left = bidiRun.isRtl() ? horizontalBounds[((segmentEnd - 1) - lineStart) * 2] : horizontalBounds[(offset - lineStart) * 2];
                                        float right;
                                        if (bidiRun.isRtl()) {
                                            right = getCharRight(horizontalBounds, offset, lineStart);
                                        } else {
                                            // Turns the exclusive end into the last character's
                                            // index; segmentEnd is recomputed from the next
                                            // segment before the next pass.
                                            segmentEnd--;
                                            right = getCharRight(horizontalBounds, segmentEnd, lineStart);
                                        }
                                        rectF.right = right;
                                        // The labelled break keeps offset at this segment's start
                                        // and skips the reset to -1.
                                        if ((Boolean) predicate.invoke(rectF, area)) {
                                            break search;
                                        }
                                        // Stops once no segment start remains or the next one lies
                                        // past this run, so the next run can be tried.
                                        offset = segmentFinder.nextStartBoundary(offset);
                                        if (offset == -1 || offset >= bidiRun.getEnd()) {
                                            break;
                                        }
                                        segmentEnd = RangesKt.coerceAtMost(segmentFinder.nextEndBoundary(offset), bidiRun.getEnd());
                                    }
                                }
                            }
                        }
                    } else if (endHorizontal >= left && startHorizontal <= area.right) {
                        int endOffset;
                        // If the area's trailing side already passes the run's trailing edge, the
                        // run's last character ends the range.
                        if ((!bidiRun.isRtl() && area.right >= endHorizontal) || (bidiRun.isRtl() && area.left <= startHorizontal)) {
                            endOffset = bidiRun.getEnd() - 1;
                        } else {
                            // Binary search for the character at the trailing edge of the area.
                            endOffset = bidiRun.getStart();
                            int upperOffset = bidiRun.getEnd();
                            // Mirrors the forward search but brackets area.right instead of
                            // area.left; RTL again takes the upper bound.
                            while (upperOffset - endOffset > 1) {
                                int middle = (upperOffset + endOffset) / 2;
                                float middleLeft = horizontalBounds[(middle - lineStart) * 2];
                                if ((!bidiRun.isRtl() && middleLeft > area.right) || (bidiRun.isRtl() && middleLeft < area.left)) {
                                    upperOffset = middle;
                                    continue;
                                }
                                endOffset = middle;
                            }
                            // A RTL BidiRun has the opposite leading/trailing side.
                            if (bidiRun.isRtl()) {
                                endOffset = upperOffset;
                            }
                        }
                        // Get the closest ending offset.
                        int previousStartBoundary = segmentFinder.previousStartBoundary(endOffset + 1);
                        if (previousStartBoundary != -1) {
                            int nextEndBoundary = segmentFinder.nextEndBoundary(previousStartBoundary);
                            // Skip a segment that ends before this BidiRun.
                            if (nextEndBoundary > bidiRun.getStart()) {
                                int segmentStart = RangesKt.coerceAtLeast(previousStartBoundary, bidiRun.getStart());
                                // offset is the segment's exclusive end clamped to the run, and it
                                // is the value backward mode returns.
                                offset = RangesKt.coerceAtMost(nextEndBoundary, bidiRun.getEnd());
                                RectF rectF2 = new RectF(0.0f, lineTop, 0.0f, lineBottom);
                                // Walk backward segment by segment until one matches the predicate.
                                while (true) {
                                    // For RTL the segment's last character sits leftmost, so left
                                    // reads offset - 1 and right reads segmentStart.
                                    rectF2.left = bidiRun.isRtl() ? horizontalBounds[((offset - 1) - lineStart) * 2] : horizontalBounds[(segmentStart - lineStart) * 2];
                                    rectF2.right = bidiRun.isRtl() ? getCharRight(horizontalBounds, segmentStart, lineStart) : getCharRight(horizontalBounds, offset - 1, lineStart);
                                    if ((Boolean) predicate.invoke(rectF2, area)) {
                                        break search;
                                    }
                                    // Steps to the previous segment's end; an end at or before the
                                    // run start means no earlier segment lies in this run.
                                    offset = segmentFinder.previousEndBoundary(offset);
                                    if (offset == -1 || offset <= bidiRun.getStart()) {
                                        break;
                                    }
                                    segmentStart = RangesKt.coerceAtLeast(segmentFinder.previousStartBoundary(offset), bidiRun.getStart());
                                }
                            }
                        }
                    }
                    // Reached only when this run produced no match, since a successful labelled
                    // break jumps past it.
                    offset = -1;
                }

                if (offset >= 0) {
                    return offset;
                }
                // After the last run in visiting order, the line has no match.
                if (first == last) {
                    return -1;
                }
                first += step;
            }
        }
        return -1;
    }

    @Nullable
    public static final int[] getRangeForRect(@NotNull TextLayout layoutInfo, @NotNull Layout layout, @NotNull LayoutHelper bidiRun,
                                              @NotNull RectF area, int textGranularity, @NotNull Function2 representativePoint) {
        // Initiate a segment finder for given granularity.
        final SegmentFinder segmentFinder = textGranularity == 1 ? new WordSegmentFinder(layoutInfo.getText(), layoutInfo.getWordIterator()) : SegmentFinders.createGraphemeClusterSegmentFinder(layoutInfo.getText(), layoutInfo.getTextPaint());
        // Get the line range covered by the bound by its top, and also check if we should skip the top line
        // because the bound only overlaps it for a certain small space.
        int frontLine = layout.getLineForVertical((int) area.top);
        // If area.top lies below the bottom of the line returned for it, the area starts after
        // that line, so the next line is taken; past the last line there is no text to select.
        if (area.top > layoutInfo.getLineBottom(frontLine)) {
            frontLine++;
            if (frontLine >= layoutInfo.getLineCount()) {
                return null;
            }
        }
        // Do same for the bottom.
        int backLine = layout.getLineForVertical((int) area.bottom);
        if (backLine == 0 && area.bottom < layoutInfo.getLineTop(0)) {
            return null;
        }
        // Now the [frontLine, backLine] line range is the candidate area, for each line we want to find
        // a certain text range covered by the bound.
        int lineStart = findRangeStartInLine(layoutInfo, layout, bidiRun, frontLine, area, segmentFinder, representativePoint, true);
        // Moves the start line down until a line yields a match or the end line is reached.
        while (lineStart == -1 && frontLine < backLine) {
            frontLine = frontLine + 1;
            lineStart = findRangeStartInLine(layoutInfo, layout, bidiRun, frontLine, area, segmentFinder, representativePoint, true);
        }
        if (lineStart == -1)
            return null;

        // Backward mode yields an exclusive end offset, which is why the return step below uses
        // lineEnd - 1.
        int lineEnd = findRangeStartInLine(layoutInfo, layout, bidiRun, backLine, area, segmentFinder, representativePoint, false);
        // frontLine now holds the line where the start was found, so the end line never moves
        // above it.
        while (lineEnd == -1 && frontLine < backLine) {
            backLine--;
            lineEnd = findRangeStartInLine(layoutInfo, layout, bidiRun, backLine, area, segmentFinder, representativePoint, false);
        }
        if (lineEnd == -1) {
            return null;
        }
        // Widens both ends to whole segments: the start of the segment containing lineStart, and
        // the end of the segment containing the last character lineEnd - 1, giving {start, end}
        // with end exclusive.
        return new int[]{segmentFinder.previousStartBoundary(lineStart + 1), segmentFinder.nextEndBoundary(lineEnd - 1)};
    }
}

/*
 * A read-only view over a range of another FixedList. It stores the source, a start offset and a
 * length, and maps each index by adding the offset. A sublist of a view points straight at the
 * original source with combined offsets, so views never chain.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FixedSubList extends AbstractBaseList implements FixedList {
    public final int size;
    public final FixedList source;
    public final int offset;

    public FixedSubList(@NotNull FixedList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // The range is checked against the source size before the length is stored; for example,
        // fromIndex 2 and toIndex 5 give size 3.
        SegmentFinder.checkRangeIndexes$runtime(fromIndex, toIndex,
                source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    @NotNull
    public FixedList subList(int from, int to) {
        // Bounds are checked against this view's size, then shifted by its offset. For example,
        // subList(1, 2) of a view starting at 2 covers source index 3.
        SegmentFinder.checkRangeIndexes$runtime(from,
                to, this.size);
        return new FixedSubList(this.source, this.offset + from,
                this.offset + to);
    }

    @Override
    public Object get(int index) {
        // The index is checked against the view size, not the source, so indices past the range
        // fail even when the source is longer.
        SegmentFinder.checkElementIndex$runtime(index, this.size);
        FixedList list = this.source;
        int offset = this.offset;
        return list.get(offset + index);
    }
}

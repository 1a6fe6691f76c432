/*
 * Turns pointer drags over one selectable into selection updates on a shared registry. Each
 * callback first reads the current layout coordinates from layoutProvider and stops if they are
 * null or detached. It then reports the new position together with lastPosition and moves
 * lastPosition forward only when the registry says the selection changed. onStart_3MmeM6k is the
 * one call that sets lastPosition unconditionally, so later drag calls measure from the point
 * where the gesture started.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class SelectionDragHandler implements SelectionDragObserver {
    public final Function0 layoutProvider;
    public final SelectionRegistry selectionRegistrar;
    public final long selectableId;
    /**
     * Packed offset of the last position the registry accepted. It starts at zero and serves as
     * the previous position in each update.
     */
    public long lastPosition;

    public SelectionDragHandler(SelectionRegistry selectionRegistrar, long selectableId, Function0 layoutProvider) {
        this.layoutProvider = layoutProvider;
        this.selectionRegistrar = selectionRegistrar;
        this.selectableId = selectableId;
        this.lastPosition = PackedOffset2.Companion.getZero_F1C5BW0();
    }

    public final long getLastPosition() {
        return this.lastPosition;
    }

    public final void setLastPosition(long j) {
        this.lastPosition = j;
    }

    @Override
    public boolean onExtend_k_4lQ0M(long position) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.layoutProvider.invoke();
        if (coordinates == null) {
            return false;
        }
        if (!coordinates.isAttached()) {
            return false;
        }
        boolean selectionUpdate = this.selectionRegistrar.notifySelectionUpdate_njBpvok(coordinates, position, this.lastPosition, false, SelectionAdjustment.Companion.getNone(), false);
        if (selectionUpdate) {
            this.lastPosition = position;
        }
        // The result says whether this selectable now holds a selection, whether or not this
        // update changed anything.
        return SelectionUtils.hasSelection(this.selectionRegistrar, this.selectableId);
    }

    @Override
    public void onDragDone() {
        this.selectionRegistrar.notifySelectionUpdateEnd();
    }

    @Override
    public boolean onDrag_3MmeM6k(long position, @NotNull SelectionAdjustment adjustment) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.layoutProvider.invoke();
        if (coordinates == null) {
            // Unlike onStart and onExtend, a missing layout returns true here, while a detached
            // one returns false.
            return true;
        }
        if (!coordinates.isAttached()) {
            return false;
        }
        // A drag only continues a selection that already exists for selectableId; without one it
        // returns false and changes nothing.
        if (!SelectionUtils.hasSelection(this.selectionRegistrar, this.selectableId)) {
            return false;
        }
        boolean selectionUpdate = this.selectionRegistrar.notifySelectionUpdate_njBpvok(coordinates, position, this.lastPosition, false, adjustment, false);
        if (selectionUpdate) {
            // When the registry reports no change, lastPosition keeps the last accepted point.
            this.lastPosition = position;
        }
        return true;
    }

    @Override
    public boolean onExtendDrag_k_4lQ0M(long position) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.layoutProvider.invoke();
        if (coordinates == null) {
            return true;
        }
        if (!coordinates.isAttached()) {
            return false;
        }
        if (!SelectionUtils.hasSelection(this.selectionRegistrar, this.selectableId)) {
            return false;
        }
        // Behaves like onDrag, except that the adjustment is always None.
        boolean selectionUpdate = this.selectionRegistrar.notifySelectionUpdate_njBpvok(coordinates, position, this.lastPosition, false, SelectionAdjustment.Companion.getNone(), false);
        if (selectionUpdate) {
            this.lastPosition = position;
        }
        return true;
    }

    @Override
    public boolean onStart_3MmeM6k(long position, @NotNull SelectionAdjustment adjustment) {
        LayoutCoordinates coordinates = (LayoutCoordinates) this.layoutProvider.invoke();
        if (coordinates == null) {
            return false;
        }
        if (!coordinates.isAttached()) {
            return false;
        }
        // The registry's result is ignored here, and the position becomes the baseline for the
        // updates that follow.
        this.selectionRegistrar.notifySelectionUpdateStart_ubNVwUQ(coordinates, position, adjustment, false);
        this.lastPosition = position;
        return SelectionUtils.hasSelection(this.selectionRegistrar, this.selectableId);
    }
}

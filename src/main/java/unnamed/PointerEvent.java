/*
 * Describes one pointer input pass: a list of PointerInputChange values plus an optional internal
 * event that may carry the platform MotionEvent. When a MotionEvent exists, the constructor
 * derives button state, keyboard modifiers, classification and the event type from it. Without
 * one, buttons and modifiers are built from 0 and the type is inferred from the changes. copy
 * rebuilds the internal event so that a new MotionEvent stays consistent with a new change list.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PointerEvent {
    public static final int $stable = 8;
    @NotNull
    public final List<PointerInputChange> changes;
    @Nullable
    public final InternalPointerEvent internalPointerEvent;
    public int type;
    public final int buttons;
    public final int keyboardModifiers;
    public final int classification;

    public PointerEvent(@NotNull List<PointerInputChange> list) {
        this(list, null);
    }

    public PointerEvent(@NotNull List<PointerInputChange> list, @Nullable InternalPointerEvent internalPointerEvent) {
        this.changes = list;
        this.internalPointerEvent = internalPointerEvent;
        // getClassification exists only from API 29, so older devices and events without a
        // MotionEvent report 0.
        this.classification = Build.VERSION.SDK_INT >= 29 && this.getMotionEvent() != null ? this.getMotionEvent().getClassification() : 0;
        this.buttons = PointerButtons.constructor_impl((this.getMotionEvent() == null ? 0 : this.getMotionEvent().getButtonState()));
        this.keyboardModifiers = PointerKeyboardModifiers.constructor_impl((this.getMotionEvent() == null ? 0 : this.getMotionEvent().getMetaState()));
        // Without a MotionEvent, the type comes from the changes. The first change in list order
        // that went up gives Release, and the first that went down gives Press; if none did, or
        // the list is empty, the type is Move. Example: [moved, went down, went up] gives Press,
        // because the down change is reached first.
        if(this.getMotionEvent() == null) {
            int size = list.size();
            for(int index = 0; true; ++index) {
                if(index >= size) {
                    this.type = PointerEventType.Companion.getMove_7fucELk();
                    return;
                }

                PointerInputChange change = list.get(index);
                // For a single change, up is tested before down, and both tests ignore whether the
                // change was consumed.
                if(PointerChanges.changedToUpIgnoreConsumed(change)) {
                    this.type = PointerEventType.Companion.getRelease_7fucELk();
                    return;
                }

                if(PointerChanges.changedToDownIgnoreConsumed(change)) {
                    this.type = PointerEventType.Companion.getPress_7fucELk();
                    return;
                }
            }
        }

        this.type = PointerEventType.Companion.getUnknown_7fucELk();
        // Maps masked actions as follows: DOWN and POINTER_DOWN give Press, UP and POINTER_UP give
        // Release, MOVE and HOVER_MOVE give Move, SCROLL gives Scroll, HOVER_ENTER gives Enter and
        // HOVER_EXIT gives Exit. Any other action, such as CANCEL, stays Unknown.
        switch(this.getMotionEvent().getActionMasked()) {
            case 0: {
                this.type = PointerEventType.Companion.getPress_7fucELk();
                return;
            }
            case 1: 
            case 6: {
                this.type = PointerEventType.Companion.getRelease_7fucELk();
                return;
            }
            case 2: 
            case 7: {
                this.type = PointerEventType.Companion.getMove_7fucELk();
                return;
            }
            case 5: {
                this.type = PointerEventType.Companion.getPress_7fucELk();
                return;
            }
            case 8: {
                this.type = PointerEventType.Companion.getScroll_7fucELk();
                return;
            }
            case 9: {
                this.type = PointerEventType.Companion.getEnter_7fucELk();
                return;
            }
            case 10: {
                this.type = PointerEventType.Companion.getExit_7fucELk();
            }
        }
    }

    @NotNull
    public final List<PointerInputChange> component1() {
        return this.changes;
    }

    @NotNull
    public final PointerEvent copy(@NotNull List<PointerInputChange> list, @Nullable MotionEvent motionEvent) {
        // A null MotionEvent yields a copy with no internal event, so the new event gets default
        // buttons, modifiers and classification, and its type is inferred from list.
        if(motionEvent == null) {
            return new PointerEvent(list, null);
        }
        if(Intrinsics.areEqual(motionEvent, this.getMotionEvent())) {
            return new PointerEvent(list, this.internalPointerEvent);
        }
        // For a different MotionEvent, a fresh internal event is built. Each change is indexed by
        // id and turned into PointerInputData using its position for both position arguments, and
        // the hover flag is read from this event's internal event, or false when there is none.
        PointerIdMap changesById = new PointerIdMap(list.size());
        ArrayList<PointerInputData> pointers = new ArrayList<>(list.size());
        int size = list.size();
        for(int index = 0; index < size; ++index) {
            PointerInputChange change = list.get(index);
            changesById.put(change.getId_J3iCeTQ(), change);
            pointers.add(new PointerInputData(change.getId_J3iCeTQ(), change.getUptimeMillis(), change.getPosition_F1C5BW0(), change.getPosition_F1C5BW0(), change.getPressed(), change.getPressure(), change.getType_T8wyACA(), (this.internalPointerEvent == null ? false : this.internalPointerEvent.activeHoverEvent_0FcD4WY(change.getId_J3iCeTQ())), null, 0L, 0L, 0x700, null));
        }
        // The event time comes from motionEvent, not from the changes.
        PointerInputEvent pointerInputEvent = new PointerInputEvent(motionEvent.getEventTime(), pointers, motionEvent);
        InternalPointerEvent copiedEvent = new InternalPointerEvent(changesById, pointerInputEvent);
        return new PointerEvent(list, copiedEvent);
    }

    public final int getButtons_ry648PA() {
        return this.buttons;
    }

    @NotNull
    public final List<PointerInputChange> getChanges() {
        return this.changes;
    }

    public final int getClassification() {
        return this.classification;
    }

    @Nullable
    public final InternalPointerEvent getInternalPointerEvent$ui_release() {
        return this.internalPointerEvent;
    }

    public final int getKeyboardModifiers_k7X9c1A() {
        return this.keyboardModifiers;
    }

    @Nullable
    public final MotionEvent getMotionEvent() {
        // Returns null both when there is no internal event and when the internal event carries no
        // MotionEvent.
        return this.internalPointerEvent == null ? null : this.internalPointerEvent.getMotionEvent();
    }

    public final int getType_7fucELk() {
        return this.type;
    }

    public final void setType_EhbLWgg$ui_release(int type) {
        this.type = type;
    }
}

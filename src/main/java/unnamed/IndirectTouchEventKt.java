/*
 * Builds indirect-touch event data from an Android MotionEvent by packing its position, keeping
 * its event time and mapping its masked action to an event type, and gets the MotionEvent back
 * from such data.
 */
package unnamed;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a [IndirectTouchEventData] using [MotionEvent] as the underlying event type.
 * It associates [nativeEvent] with the event.
 */
public abstract class IndirectTouchEventKt {

    /**
     * The y bits are masked to 32 bits so that a negative y, whose sign bit is set, cannot
     * sign-extend over x. For example, x = 1.0f and y = 2.0f pack to 0x3F80000040000000.
     */
    @NotNull
    public static final IndirectTouchEventData IndirectTouchEvent(@NotNull MotionEvent nativeEvent) {
        // Packs x into the high 32 bits and y into the low 32 bits.
        long packed = ((long) Float.floatToRawIntBits(nativeEvent.getX()) << 32) | (Float.floatToRawIntBits(nativeEvent.getY()) & 0xffffffffL);
        return new IndirectTouchEventImpl(PackedOffset.constructor_impl(packed), nativeEvent.getEventTime(), convertActionToIndirectTouchEventType(nativeEvent.getActionMasked()), nativeEvent, null);
    }

    /**
     * Masked actions 0, 1 and 2 (down, up and move) map to Press, Release and Move. Any other
     * action, such as cancel (3), maps to Unknown.
     */
    public static final int convertActionToIndirectTouchEventType(int action) {
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return IndirectTouchEventType.Companion.getUnknown_LxEHWp8();
                } else {
                    return IndirectTouchEventType.Companion.getMove_LxEHWp8();
                }
            }
            return IndirectTouchEventType.Companion.getRelease_LxEHWp8();
        }
        return IndirectTouchEventType.Companion.getPress_LxEHWp8();
    }

    @NotNull
    public static final MotionEvent getNativeEvent(@NotNull IndirectTouchEventData $this$nativeEvent) {
        // The cast throws ClassCastException if the data is not an IndirectTouchEventImpl.
        return ((IndirectTouchEventImpl) $this$nativeEvent).getNativeEvent$ui_release();
    }
}

/*
 * Key-event listener node that forwards each key event, and each pre-event, to a replaceable
 * callback. The platform KeyEvent is boxed with KeyEventWrapper.box_impl before the call, and the
 * callback's Boolean answer is returned. With no callback the result is false.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyEventHandler extends LayoutModifierNode implements KeyEventListener {
    /**
     * Read through the getter at each event, so a callback set with setOnEvent applies from the
     * next event on; the same holds for onPreEvent.
     */
    public Function1 onEvent;
    public Function1 onPreEvent;

    public KeyEventHandler(@Nullable Function1 onEvent, @Nullable Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Nullable
    public final Function1 getOnEvent() {
        return this.onEvent;
    }

    public final void setOnEvent(@Nullable Function1 function1) {
        this.onEvent = function1;
    }

    @Nullable
    public final Function1 getOnPreEvent() {
        return this.onPreEvent;
    }

    public final void setOnPreEvent(@Nullable Function1 function1) {
        this.onPreEvent = function1;
    }

    @Override // unnamed.KeyEventListener
    public boolean onKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        Function1 onEvent = getOnEvent();
        if (onEvent != null) {
            // The callback must return a non-null Boolean; any other result fails the cast or the
            // unboxing.
            return ((Boolean) onEvent.invoke(KeyEventWrapper.box_impl(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // unnamed.KeyEventListener
    public boolean onPreKeyEvent_ZmokQxo(@NotNull KeyEvent keyEvent) {
        Function1 onPreEvent = getOnPreEvent();
        if (onPreEvent != null) {
            // Same contract as onKeyEvent, but driven by onPreEvent, which is looked up
            // separately.
            return ((Boolean) onPreEvent.invoke(KeyEventWrapper.box_impl(keyEvent))).booleanValue();
        }
        return false;
    }
}

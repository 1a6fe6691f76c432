/*
 * Feeds navigation gestures into a dispatcher. The back methods hand off to inherited one-letter
 * methods, while the forward methods drive the dispatcher held in a directly. Flag c records
 * whether a forward start was dispatched, so starts are not repeated, progress before a start is
 * dropped, and cancel or complete always follow a start. Each forward method ends in
 * throwIllegalState when no dispatcher is attached.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BackNavigationInput extends NavigationEventInput {

    public final void backCancelled() {
        a();
    }

    public final void backCompleted() {
        b();
    }

    public final void backProgressed(@NotNull NavigationEvent backEvent) {
        c(backEvent);
    }

    public final void backStarted(@NotNull NavigationEvent backEvent) {
        d(backEvent);
    }

    public final void forwardCancelled() {
        NavigationEventDispatcher dispatcher = this.a;
        if (dispatcher != null) {
            // Cancelling without a prior forwardStarted still dispatches a start with a null event
            // and then the cancel, so listeners never see an unpaired cancel.
            if (!this.c) {
                // Start was never dispatched, so dispatch it first
                dispatcher.dispatchOnStarted$navigationevent(this, 1, null);
            }
            dispatcher.dispatchOnCancelled$navigationevent(this, 1);
            // Clearing c lets the next forwardStarted dispatch a fresh start.
            this.c = false;
            return;
        }
        MultiRoleAdapter.throwIllegalState("This input is not added to any dispatcher.");
    }

    public final void forwardCompleted() {
        NavigationEventDispatcher dispatcher = this.a;
        if (dispatcher != null) {
            if (!c) {
                // Start was never dispatched, so dispatch it first
                dispatcher.dispatchOnStarted$navigationevent(this, 1, null);
            }
            dispatcher.dispatchOnCompleted$navigationevent(this, 1);
            this.c = false;
            return;
        }
        MultiRoleAdapter.throwIllegalState("This input is not added to any dispatcher.");
    }

    public final void forwardProgressed(@NotNull NavigationEvent backEvent) {
        NavigationEventDispatcher dispatcher = this.a;
        if (dispatcher != null) {
            // Progress reported before forwardStarted is silently ignored.
            if (this.c) {
                dispatcher.dispatchOnProgressed$navigationevent(this, 1, backEvent);
                return;
            }
            return;
        }
        MultiRoleAdapter.throwIllegalState("This input is not added to any dispatcher.");
    }

    public final void forwardStarted(@NotNull NavigationEvent backEvent) {
        NavigationEventDispatcher dispatcher = this.a;
        if (dispatcher != null) {
            // A second forwardStarted while c is set dispatches nothing.
            if (!this.c) {
                dispatcher.dispatchOnStarted$navigationevent(this, 1, backEvent);
                this.c = true;
            }
            return;
        }
        MultiRoleAdapter.throwIllegalState("This input is not added to any dispatcher.");
    }
}

/*
 * Forwards a lifecycle owner's resume and pause to a list of entries. Each entry has a resumed
 * flag and an active flag. Both callbacks update resumed on each entry whose flag needs to change,
 * but only active entries get resume or pause called on their target. The handler's own resumed
 * field records the last lifecycle state it saw.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class LifecycleResumeHandler implements LifecycleObserverDefaults {
    public boolean resumed = false;
    public final LifecycleObserverList observers = new LifecycleObserverList();

    @Override // unnamed.LifecycleObserverDefaults
    public final void onPause(LifecycleOwner lifecycleOwner) {
        this.resumed = false;
        ArrayList list = new ArrayList<>();
        // The loop walks a separate ArrayList filled by copyTo, not the observer list itself.
        this.observers.copyTo(list);
        int size = list.size();
        // Pause every entry that is currently resumed; only active ones get notified
        for (int i = 0; i < size; i++) {
            ResumableEntry entry = (ResumableEntry) list.get(i);
            // Captured before resumed is cleared, so a target is paused only if it was both active
            // and resumed; an inactive resumed entry only has its flag cleared.
            boolean wasRunning = entry.active && entry.resumed;
            if (!entry.resumed) {
                continue;
            }
            entry.resumed = false;
            if (wasRunning) {
                entry.target.pause();
            }
        }
    }

    @Override // unnamed.LifecycleObserverDefaults
    public final void onResume(LifecycleOwner lifecycleOwner) {
        this.resumed = true;
        ArrayList list = new ArrayList<>();
        this.observers.copyTo(list);
        int size = list.size();
        // Resume every entry that is not resumed yet; only active ones get notified
        for (int i = 0; i < size; i++) {
            ResumableEntry entry = (ResumableEntry) list.get(i);
            if (entry.resumed) {
                continue;
            }
            // Marked resumed even when inactive; an inactive entry's target does not get resume.
            entry.resumed = true;
            if (entry.active) {
                entry.target.resume();
            }
        }
    }
}

/*
 * Receives the stages of a back gesture: start, progress updates, cancellation and final
 * invocation.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BackAnimationListener {
    void cancelBackProgress();

    void handleBackInvoked();

    void startBackProgress(@NonNull BackEventCompat backEvent);

    void updateBackProgress(@NonNull BackEventCompat backEvent);
}

/*
 * Callback contract for receiving a named event together with its Bundle of parameters.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface EventListener4 {
    void onEvent(@NonNull String eventName, @NonNull Bundle params);
}

/*
 * Receives result and diagnostic callbacks, each made of an int code and optional data.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener {
    void onResultReceived(int resultCode, @Nullable Object data);

    void onDiagnosticReceived(int resultCode, @Nullable Object data);
}

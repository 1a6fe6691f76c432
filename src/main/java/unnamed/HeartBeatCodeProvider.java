/*
 * Looks up a ConsentScope for a heartbeat tag; the call may block and can be interrupted.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HeartBeatCodeProvider {
    @NonNull
    ConsentScope getHeartBeatCode(@NonNull String heartBeatTag) throws InterruptedException;
}

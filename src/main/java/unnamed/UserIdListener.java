/*
 * Records in OfferwallManager.userIdRegistered whether the Tapjoy user-ID registration succeeded;
 * a failure clears the flag and ignores its message.
 */
package unnamed;

import com.tapjoy.TJSetUserIDListener;

public final class UserIdListener implements TJSetUserIDListener {
    @Override // com.tapjoy.TJSetUserIDListener
    public void onSetUserIDFailure(String s) {
        OfferwallManager.userIdRegistered = false;
    }

    @Override // com.tapjoy.TJSetUserIDListener
    public void onSetUserIDSuccess() {
        OfferwallManager.userIdRegistered = true;
    }
}

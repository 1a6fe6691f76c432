/*
 * A Runnable that passes two boolean flags to one of two lock updaters after clearing a shared
 * scheduled flag. Mode 0 treats the target as a LockStateHolder and calls the static updater with
 * that holder's owner. Any other mode treats the target as a WifiLockHolder and calls
 * updateWifiLock on its lock manager.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiLockRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final AtomicBoolean scheduled;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public WifiLockRunnable(Object target, AtomicBoolean scheduled, boolean firstFlag, boolean secondFlag, int mode) {
        this.mode = mode;
        this.target = target;
        this.scheduled = scheduled;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean secondFlag = this.secondFlag;
        boolean firstFlag = this.firstFlag;
        AtomicBoolean scheduled = this.scheduled;
        Object target = this.target;
        switch (mode) {
            case 0:
                LockStateHolder holder = (LockStateHolder) target;
                // The flag is reset before the update in both modes, so it is already false even
                // if the update throws.
                scheduled.set(false);
                LockStateHolder.updater.update(holder.owner, firstFlag, secondFlag);
                return;
            default:
                WifiLockHolder wifiLockHolder = (WifiLockHolder) target;
                scheduled.set(false);
                wifiLockHolder.lockManager.updateWifiLock(firstFlag, secondFlag);
                return;
        }
    }
}

/*
 * Runnable that tells the owner's ad listener about a permission-setting event, passing the
 * notifier's source object and the ad's id. The listener is read at run time and nothing happens
 * when it is null. The id passed is an empty string when no ad data is attached.
 */
package unnamed;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

public final class PermissionSettingTask implements Runnable {
    public final PermissionNotifier holder;

    public PermissionSettingTask(PermissionNotifier permissionNotifier) {
        this.holder = permissionNotifier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdListener adListener = this.holder.owner.listener;
        if (adListener != null) {
            PermissionNotifier permissionNotifier = this.holder;
            AdData adData = permissionNotifier.adData;
            Object source = permissionNotifier.source;
            if (adData != null) {
                adListener.onPermissionSetting(source, adData.getId());
            } else {
                adListener.onPermissionSetting(source, "");
            }
        }
    }
}

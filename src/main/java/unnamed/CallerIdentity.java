/*
 * Identifies a remote caller by package name, process id and uid. Equality always requires the
 * same package name and uid, and compares pids only when both are non-negative, so a negative pid
 * acts as "unknown". hashCode leaves out the pid so that objects which are equal without a pid
 * comparison still hash alike.
 */
package unnamed;

import android.text.TextUtils;

public class CallerIdentity implements RemoteCallerInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public CallerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Compares package name and uid, and the pid too when both pids are known.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerIdentity)) {
            return false;
        }
        CallerIdentity other = (CallerIdentity) obj;
        int uid2 = other.uid;
        String packageName2 = other.packageName;
        int pid2 = other.pid;
        int uid1 = this.uid;
        String packageName1 = this.packageName;
        int pid1 = this.pid;
        // For example, ("app", -1, 1000) and ("app", 4321, 1000) are equal because one pid is
        // negative, while ("app", 4321, 1000) and ("app", 4322, 1000) are not.
        if (pid1 >= 0 && pid2 >= 0) {
            return TextUtils.equals(packageName1, packageName2) && pid1 == pid2 && uid1 == uid2;
        }
        return TextUtils.equals(packageName1, packageName2) && uid1 == uid2;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public int getPid() {
        return this.pid;
    }

    @Override
    public int getUid() {
        return this.uid;
    }

    @Override
    public int hashCode() {
        // The pid is left out because equals may ignore it; including it would give equal objects
        // different hashes.
        return ObjectUtils.hash(new Object[]{this.packageName, Integer.valueOf(this.uid)});
    }
}

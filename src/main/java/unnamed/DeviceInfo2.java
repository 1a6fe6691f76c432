/*
 * Collects a snapshot of OS, device, carrier and app-package details into an immutable value
 * object. The static create method fills each value with a fallback: a lookup that throws leaves
 * its default in place. The OS version, model and manufacturer always come from Build.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceInfo2 {
    public final String osVersion;
    public final String model;
    public final String manufacturer;
    public final String simOperatorName;
    public final String packageName;
    public final String appVersionName;
    public final Integer targetSdkVersion;

    public DeviceInfo2(final String osVersion, final String model, final String manufacturer,
                final String simOperatorName, final String packageName, final String appVersionName, final Integer targetSdkVersion) {
        this.osVersion = osVersion;
        this.model = model;
        this.manufacturer = manufacturer;
        this.simOperatorName = simOperatorName;
        this.packageName = packageName;
        this.appVersionName = appVersionName;
        this.targetSdkVersion = targetSdkVersion;
    }

    public static DeviceInfo2 create(Context context) {
        // Defaults are kept when a lookup fails or is skipped: empty operator and package names,
        // version "0" and a null target SDK.
        String operatorName = "";
        String packageName = "";
        String version = "0";
        Integer targetSdkVersion = null;
        try {
            packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            //앱 버전
            try {
                // A missing package leaves only version and target SDK at their defaults, while
                // the outer catch absorbs every other failure, such as a null context.
                PackageInfo packageInfo = PackageInfoFetcher.getPackageInfo(context, packageName);
                // PackageInfo.versionName may itself be null, which then replaces the "0" default.
                version = packageInfo.versionName;
                if (packageInfo.applicationInfo != null) {
                    targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }


            //통신사 이름
            if (manager.checkPermission("android.permission.READ_PHONE_STATE", packageName) == PackageManager.PERMISSION_GRANTED) {
                // The carrier name is read only when READ_PHONE_STATE is granted, and it stays
                // empty otherwise.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    operatorName = telephonyManager.getSimOperatorName();
                }
            }
        } catch (Exception e) {
        }
        // Build fields are read outside the try, so they are filled even when every lookup above
        // fails.
        return new DeviceInfo2(Build.VERSION.RELEASE, Build.MODEL, Build.MANUFACTURER, operatorName, packageName, version, targetSdkVersion);

    }

}

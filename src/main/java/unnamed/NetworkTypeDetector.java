/*
 * Reports the current network type as a NetworkTypeInfo pair. getCurrentNetworkType reads the
 * active network's transports. Wi-Fi (transport 1) resolves with a fixed first value of 2, and
 * cellular (transport 0) lets resolveNetworkType use the telephony type for both values. No
 * connectivity service, no capabilities or any other transport yields (2, 2). resolveNetworkType
 * also falls back to (2, 2) when telephony is missing or unavailable.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class NetworkTypeDetector {
    public static NetworkTypeDetector instance;
    public final Context context;

    public NetworkTypeDetector(Context context) {
        this.context = context;
    }

    public final NetworkTypeInfo resolveNetworkType(Context context, int defaultNetworkType) {
        // "phone" is the telephony service name; without that service the fallback pair is
        // returned.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null) {
            return new NetworkTypeInfo(2, 2);
        }
        if (IntentOpener.isUnavailable(context)) {
            return new NetworkTypeInfo(2, 2);
        }
        int networkType = telephonyManager.getNetworkType();
        // -1 means the caller supplies no type of its own, so the telephony type fills both
        // values; any other value is kept as the first. Example: Wi-Fi passes 2, and with
        // telephony type 13 the result is (2, 13).
        if (defaultNetworkType == -1) {
            // For telephony type 19 the service state is probed through reflection; whatever the
            // probe does, the returned pair is built from the same two values.
            if (networkType == 19) {
                TelephonyManager telephonyManager2 = (TelephonyManager) this.context.getSystemService("phone");
                if (telephonyManager2 != null) {
                    try {
                        // probes the hidden NR state through reflection
                        ServiceState serviceState = (ServiceState) telephonyManager2.getClass().getDeclaredMethod("getServiceState", new Class[0]).invoke(telephonyManager2, new Object[0]);
                        if (serviceState != null) {
                            Class<?> cls = serviceState.getClass();
                            String[] strArr = {"getNrStatus", "getNrState"};
                            int i = 0;
                            Method declaredMethod = null;
                            // Tries each candidate method name in turn and stops at the first one
                            // the class declares; if neither exists, declaredMethod stays null and
                            // no invoke happens.
                            while (true) {
                                if (i >= 2) {
                                    break;
                                }
                                String str = strArr[i];
                                try {
                                    declaredMethod = cls.getDeclaredMethod(str, new Class[0]);
                                    break;
                                } catch (NoSuchMethodException e) {
                                    i++;
                                }
                            }
                            if (declaredMethod != null) {
                                // Lets the invoke reach the method even if it is not public.
                                declaredMethod.setAccessible(true);
                                Object objInvoke = declaredMethod.invoke(serviceState, new Object[0]);
                                if (objInvoke != null) {
                                    Integer nrState = (Integer) objInvoke;
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // Any reflective failure, such as a missing method or an access error, is
                        // only logged, so detection goes on with the plain network type.
                        SdkLog.e("Failed to check NR connection status " + e2);
                    }
                }
            }
            defaultNetworkType = networkType;
        }
        return new NetworkTypeInfo(defaultNetworkType, networkType);
    }

    public final NetworkTypeInfo getCurrentNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return new NetworkTypeInfo(2, 2);
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // No capabilities for the active network gives the fallback pair.
        if (networkCapabilities == null) {
            return new NetworkTypeInfo(2, 2);
        }
        if (networkCapabilities.hasTransport(1)) {
            return resolveNetworkType(this.context, 2);
        }
        if (networkCapabilities.hasTransport(0)) {
            return resolveNetworkType(this.context, -1);
        }
        return new NetworkTypeInfo(2, 2);
    }
}

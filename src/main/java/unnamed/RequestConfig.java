/*
 * Snapshot of device, locale, telephony, connection and request data for one request. The
 * constructor fills it once, and the fields are final after that. Most getters return stored
 * references, while getNetworkCode reads telephony on every call. telephony and connectionInfo
 * must be non-null, because the constructor calls them, and request may be null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

import org.json.JSONObject;

public class RequestConfig {
    public final ConnectionInfo connectionInfo;
    public final Request request;
    public final Session session;
    public final Storage storage;
    public final Telephony telephony;
    public final Resources2 resources;
    public final MediationBodyFields mediationBodyFields;
    public final JSONObject requestJson;
    public final String requestId;
    public final Integer connectionStatus;
    /**
     * Filled from Build, the default Locale and telephony during construction; later changes to
     * these are not reflected.
     */
    public final String publisherId, appName, deviceId, deviceModel, manufacturer, deviceName, simOperator,
            osVersion, country, language, sdkVersion, networkOperator, networkType;
    /**
     * A null request gives an empty JSONObject; otherwise a new JsonBuilder is made for each call.
     */
    public final JSONObject toJson(Request request) {
        if (request != null)
            return toJson(request, new JsonBuilder());
        return new JSONObject();
    }

    /**
     * A null request gives an empty id rather than null.
     */
    public final String getRequestId(Request request) {
        if (request != null)
            return request.getId();
        return "";
    }

    public final SdkConfig sdkConfig;

    public final Settings2 settings;

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public MediationBodyFields getMediationBodyFields() {
        return mediationBodyFields;
    }

    public Integer getNetworkCode() {
        // Read live from telephony on each call, unlike simOperator and networkType, which are
        // captured once.
        return telephony.getNetworkCode();
    }

    public Resources2 getResources() {
        return resources;
    }

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public Session getSession() {
        return session;
    }

    public int getSessionId() {
        // -1 stands for no session.
        if (session != null)
            return session.getId();
        return -1;
    }

    public Storage getStorage() {
        return storage;
    }

    public Telephony getTelephony() {
        return telephony;
    }

    public Settings2 getSettings() {
        return settings;
    }

    public RequestConfig(String publisherId, String appName, SdkConfig sdkConfig,
                         ConnectionInfo connectionInfo, Request request, Session session,
                         Storage storage, Resources2 resources,
                         Settings2 settings, Telephony telephony, MediationBodyFields mediationBodyFields) {
        this.sdkConfig = sdkConfig;
        this.connectionInfo = connectionInfo;
        this.request = request;
        this.session = session;
        this.storage = storage;
        this.resources = resources;
        this.publisherId = publisherId;
        this.appName = appName;
        this.settings = settings;
        this.telephony = telephony;
        this.mediationBodyFields = mediationBodyFields;
        String deviceModel;
        // An emulator counts as PRODUCT "sdk" or "google_sdk", or a manufacturer name containing
        // "Genymotion"; any other device keeps Build.MODEL.
        if ("sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT) || (Build.MANUFACTURER != null && Build.MANUFACTURER.contains("Genymotion"))) {
            deviceModel = "Android Simulator";
        } else {
            deviceModel = Build.MODEL;
        }
        this.deviceModel = deviceModel;
        String manufacturer = Build.MANUFACTURER;
        // Only this field guards against a null manufacturer.
        if (manufacturer == null)
            manufacturer = "unknown";
        this.manufacturer = manufacturer;
        // Joins the raw Build values with a space, so maker M and model X1 give "M X1".
        this.deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        this.simOperator = telephony.getSimOperator();
        this.osVersion = "Android " + Build.VERSION.RELEASE;
        this.country = Locale.getDefault().getCountry();
        this.language = Locale.getDefault().getLanguage();
        // A fixed string set in code, not read from the build.
        this.sdkVersion = "9.10.0";
        this.networkOperator = telephony.getNetworkOperator();
        this.networkType = telephony.getNetworkType();
        // Both derived values go through the null checks above, so a null request gives "" and an
        // empty JSONObject.
        this.requestId = getRequestId(request);
        this.requestJson = toJson(request);
        this.deviceId = DeviceIdProvider.getDeviceId();
        // connectionInfo is dereferenced here, so a null value fails construction after the other
        // fields are set.
        this.connectionStatus = connectionInfo.getStatus();
    }

    public JSONObject toJson(Request request, JsonBuilder jsonBuilder) {
        // A null builder gives an empty JSONObject, not null.
        if (jsonBuilder != null)
            return jsonBuilder.build(request);
        return new JSONObject();
    }


}

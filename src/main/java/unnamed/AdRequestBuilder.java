/*
 * Turns the ad settings in AdData, plus device, app and network details, into an ad request in one
 * of two forms: a query string of name=value pairs or a JSON document. buildAdRequest chooses its
 * parameters by server type. The "ad_plus" type gets only the publisher, media, section and SDK
 * fields, while any other type gets the full set of app, placement, device and network fields.
 * Both paths fill the shared params list, which is replaced on each call, and pass it to
 * buildQueryString. buildJsonRequest gives output only for "ad_plus", nesting device, geo, app,
 * ad, user and ext objects under one request object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.mmc.man.data.AdData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestBuilder {
    public final Context context;
    public final AdData adData;

    /**
     * Holds the QueryParam entries built by the latest buildAdRequest call. Each call assigns a
     * fresh list, so entries never carry over from an earlier request, but the last list stays
     * readable through this public field.
     */
    public ArrayList params = new ArrayList<>();

    public AdRequestBuilder(Context context, AdData adData) {
        this.context = context;
        this.adData = adData;
    }

    /**
     * Builds the query string for one request. When adid is empty, sid is used for d_adid. puid is
     * added as given. service matters only with api mode "4", where "ssp" switches the response
     * format to xml.
     */
    public final String buildAdRequest(String adid, String sid, String puid, String service) {
        // getServerType() must not return null, because equals is called on it here and in
        // buildQueryString.
        if (adData.getServerType().equals("ad_plus")) {
            params = new ArrayList();
            // QueryParam takes the value first and the name second, the reverse of
            // RequestParams.add, which takes the name, then the value, then the list.
            params.add(new QueryParam(String.valueOf(adData.getPublisher()), "pub"));
            params.add(new QueryParam(String.valueOf(adData.getMedia()), "media"));
            params.add(new QueryParam(String.valueOf(adData.getSection()), "section"));
            RequestParams.add("d_sdk_date", "20250313_140319", params);
            RequestParams.add("d_sdk_minsdk", "23", params);
            RequestParams.add("d_sdk_targetsdk", "35", params);
            RequestParams.add("used_type", "and_sdk", params);
            // The ad_plus branch returns here, so the try block at the end of the method is only
            // reached for other server types.
            return buildQueryString(params);
        } else {
            params = new ArrayList();
            // One DeviceInfo serves the whole call and supplies the app name, version, carrier,
            // screen size, density and operator codes.
            DeviceInfo deviceInfo = new DeviceInfo(context);
            params.add(new QueryParam(String.valueOf(adData.getPublisher()), "a_publisher"));
            params.add(new QueryParam(String.valueOf(adData.getMedia()), "a_media"));
            params.add(new QueryParam(String.valueOf(adData.getSection()), "a_section"));
            // Example: adid "" and sid "abc" send d_adid=abc and also d_sdid=abc. A non-empty adid
            // is sent as is, and d_sdid is then added only if sid is non-empty.
            params.add(new QueryParam(TextHelper.isEmpty(adid) ? sid : adid, "d_adid"));
            if (!TextHelper.isEmpty(sid)) {
                RequestParams.add("d_sdid", sid, params);
            }
            // An app name set in AdData takes priority after TextHelper.normalize. Without one,
            // DeviceInfo supplies the name.
            params.add(new QueryParam(!TextHelper.isEmpty(adData.getAppName()) ? TextHelper.normalize(adData.getAppName()) : deviceInfo.getAppName(), "d_app_name"));
            if (!TextHelper.isEmpty(adData.getAppId())) {
                params.add(new QueryParam(TextHelper.normalize(adData.getAppId()), "d_app_id"));
            } else {
                String appId;
                // Reads the package name back from PackageManager. If that throws, the error is
                // reported and the context's own package name is used instead, so this branch
                // always adds d_app_id.
                try {
                    appId = TextHelper.normalize(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName);
                } catch (Exception e) {
                    ErrorReporter.report("getAppId : ", e);
                    appId = TextHelper.normalize(deviceInfo.context.getPackageName());
                }
                params.add(new QueryParam(appId, "d_app_id"));
            }
            String d_app_ver;
            d_app_ver = deviceInfo.getAppVersion();
            params.add(new QueryParam(d_app_ver, "d_app_ver"));
            params.add(new QueryParam(String.valueOf(adData.getAdAreaWidth()), "i_banner_w"));
            params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_banner_h"));
            RequestParams.add("i_inter_multi", "N", params);
            // d_os_index is given as an Integer rather than a String. QueryParam values are joined
            // with StringBuilder.append, so non-string values such as this one and the network
            // fields become text only when the string is built.
            Integer osIndex = Integer.valueOf(3);
            params.add(new QueryParam(osIndex, "d_os_index"));
            if (!TextHelper.isEmpty(adData.getKeyword())) {
                params.add(new QueryParam(adData.getKeyword(), "keyword"));
            }
            params.add(new QueryParam(String.valueOf(adData.getUserAgeLevel()), "u_age_level"));
            params.add(new QueryParam(UUID.randomUUID().toString(), "i_request_id"));
            // Mode "4" sends the area size unchanged as the video size, plus vcode and video
            // category when they are non-empty. Modes "2" and "3" cap the width: below 640 it is
            // sent as is, otherwise i_video_w becomes 1024 and i_video_h stays the area height.
            // For example, an area of 720x480 sends 1024 and 480. Any other mode sends no video
            // size.
            if ("4".equals(adData.getApiMode())) {
                params.add(new QueryParam(String.valueOf(adData.getAdAreaWidth()), "i_video_w"));
                params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_video_h"));
                if (adData.getvCode() != null && !"".equals(adData.getvCode())) {
                    params.add(new QueryParam(adData.getvCode(), "m_vcode"));
                }
                if (adData.getvCategory() != null && !"".equals(adData.getvCategory())) {
                    params.add(new QueryParam(adData.getvCategory(), "i_video_category"));
                }
            } else if ("2".equals(adData.getApiMode())) {
                if (adData.getAdAreaWidth() < 640) {
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaWidth()), "i_video_w"));
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_video_h"));
                } else {
                    RequestParams.add("i_video_w", "1024", params);
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_video_h"));
                }
            } else if ("3".equals(adData.getApiMode())) {
                if (adData.getAdAreaWidth() < 640) {
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaWidth()), "i_video_w"));
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_video_h"));
                } else {
                    RequestParams.add("i_video_w", "1024", params);
                    params.add(new QueryParam(String.valueOf(adData.getAdAreaHeight()), "i_video_h"));
                }
            }
            RequestParams.add("d_screen", "1", params);
            params.add(new QueryParam(DeviceInfo.getMaker(), "d_maker"));
            // Spaces are removed from the model name and the result is URL-encoded in EUC-KR. If
            // that charset is unsupported, the space-free name is sent unencoded.
            String model = Build.MODEL.replaceAll(" ", "");
            try {
                model = URLEncoder.encode(model, "EUC-KR");
            } catch (UnsupportedEncodingException ignored) {
            }

            params.add(new QueryParam(model, "d_model"));
            params.add(new QueryParam(deviceInfo.getCarrier(), "d_carrier"));
            RequestParams.add("d_os", "Android", params);
            params.add(new QueryParam(Build.VERSION.RELEASE, "d_osv"));
            params.add(new QueryParam(String.valueOf(deviceInfo.getScreenSize()[0]), "d_w"));
            params.add(new QueryParam(String.valueOf(deviceInfo.getScreenSize()[1]), "d_h"));
            params.add(new QueryParam(String.valueOf(deviceInfo.getDensity()), "d_densty"));
            int rotation = ((WindowManager) deviceInfo.context.getSystemService("window")).getDefaultDisplay().getOrientation();

            // A rotation of 90 or 270 degrees is reported as orientation "2". A rotation of 0 or
            // 180 keeps "1".
            String orientation = "1";
            if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
                orientation = "2";
            }
            params.add(new QueryParam(orientation, "d_orientation"));
            params.add(new QueryParam(deviceInfo.context.getResources().getConfiguration().locale.getLanguage(), "d_language"));

            // Network and operator fields are added only when isReadPhone returns "1". The network
            // pair goes in only if both values differ from -1, but d_mcc and d_mnc are added
            // either way. An exception is reported and skips the rest of this block without
            // failing the request.
            try {
                if ("1".equals(adData.isReadPhone())) {
                    // The shared NetworkTypeDetector instance is created on first use and then
                    // reused by later calls, including buildJsonRequest.
                    if (NetworkTypeDetector.instance == null) {
                        NetworkTypeDetector.instance = new NetworkTypeDetector(context);
                    }
                    NetworkInfo2 networkInfo = NetworkTypeDetector.instance.getCurrentNetworkType();

                    if (networkInfo.networkIndex != -1 && networkInfo.network != -1) {
                        Logger6.devLog("NT_I " + networkInfo.networkIndex + " NT " + networkInfo.network);
                        Logger6.toast(context, "NT_I " + networkInfo.networkIndex + " NT " + networkInfo.network);
                        params.add(new QueryParam(networkInfo.networkIndex, "d_network_index"));
                        params.add(new QueryParam(networkInfo.network, "d_network"));
                    }

                    params.add(new QueryParam(deviceInfo.getOperatorCode(0), "d_mcc"));
                    params.add(new QueryParam(deviceInfo.getOperatorCode(1), "d_mnc"));
                }
            } catch (Exception e) {
                ErrorReporter.report("apimanager.makeOriginAd : ", e);
            }

            RequestParams.add("d_sdk_v", "3.1.1", params);
            RequestParams.add("d_sdk_date", "20250313_140319", params);
            RequestParams.add("d_sdk_minsdk", "23", params);
            RequestParams.add("d_sdk_targetsdk", "35", params);
            RequestParams.add("d_used_type", "and_sdk", params);
            RequestParams.add("d_puid", puid, params);
            RequestParams.add("i_rich_flag", "0", params);
            // xml is requested only for api mode "4" combined with service "ssp". Every other
            // combination, including a null service, asks for json.
            if ("4".equals(adData.getApiMode()) && "ssp".equals(service)) {
                RequestParams.add("i_response_format", "xml", params);
            } else {
                RequestParams.add("i_response_format", "json", params);
            }
            params.add(new QueryParam(adData.isNativeAssetModule(), "i_native_asset"));

            String storeUrl = "";
            // An empty store URL leaves out i_app_storeurl. If encoding fails, the error is
            // reported and the parameter is still added, with an empty value.
            if (!"".equals(adData.getStoreUrl())) {
                try {
                    storeUrl = URLEncoder.encode(adData.getStoreUrl(), "EUC-KR");
                } catch (Exception e) {
                    ErrorReporter.report("makeOriginAd2 : ", e);
                }
                RequestParams.add("i_app_storeurl", storeUrl, params);
            }
            // The entry is stored under the name "external", but for non-ad_plus servers
            // buildQueryString writes only its value with no name= prefix, so the value must
            // already be a formatted query fragment.
            if (!TextHelper.isEmpty(adData.getExternal())) {
                params.add(new QueryParam(adData.getExternal(), "external"));
            }
        }

        // Any exception from building the string goes to ThrowingHelper.throwRuntime. The null is
        // returned only if that helper returns normally.
        try {
            return buildQueryString(params);
        } catch (Exception e) {
            ThrowingHelper.throwRuntime(e);
            return null;
        }
    }

    /**
     * Returns "" for any server type other than "ad_plus". adid must not be null, since isEmpty is
     * called on it. An empty adid is replaced by sid. A non-empty adid gets a "+" prefix when
     * adidChange is true, so "x1" becomes "+x1".
     */
    public final String buildJsonRequest(String adid, String sid, String puid, boolean adidChange) throws JSONException {
        if (!adData.getServerType().equals("ad_plus")) {
            return "";
        }
        JSONObject request = new JSONObject();
        DeviceInfo deviceInfo = new DeviceInfo(context);
        request.put("id", adData.getRequestId());
        request.put("used_type", "and_sdk");
        JSONObject device = new JSONObject();
        String deviceAdid = adid;
        if (!adid.isEmpty()) {
            if (adidChange) {
                deviceAdid = "+" + adid;
            }
        } else {
            deviceAdid = sid;
        }
        device.put("adid", deviceAdid);
        device.put("sid", sid);
        device.put("puid", puid);
        // os_type carries the same value that the query-string path sends as d_os_index.
        device.put("os_type", 3);
        device.put("os_name", "Android");
        device.put("os_ver", Build.VERSION.RELEASE);
        device.put("manufacturer", Build.MANUFACTURER.replaceAll(" ", ""));
        String model = Build.MODEL.replaceAll(" ", "");
        try {
            model = URLEncoder.encode(model, "EUC-KR");
        } catch (UnsupportedEncodingException ignored) {
        }
        device.put("model", model);
        // 5 marks a large screen with a diagonal of at least 7 inches, 4 anything else
        int deviceType = 4;
        try {
            // screenLayout & 15 keeps the screen size bits, and 3 or more means a large or
            // extra-large layout. Only such layouts get the physical diagonal check. Example:
            // 1600x2560 pixels at 320 dpi on both axes is 5 by 8 inches, a diagonal of about 9.43,
            // so devicetype becomes 5.
            if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
                try {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    float height = (float) displayMetrics.heightPixels;
                    float ydpi = displayMetrics.ydpi;
                    float width = (float) displayMetrics.widthPixels;
                    float xdpi = displayMetrics.xdpi;
                    if (Math.sqrt((double) (((height / ydpi) * (height / ydpi)) + ((width / xdpi) * (width / xdpi)))) >= 7.0d) {
                        deviceType = 5;
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        device.put("devicetype", deviceType);

        Logger6.d("MzConfig.send adidChange " + adidChange);
        Logger6.d("MzConfig.send adid " + adid);
        Logger6.d("MzConfig.send sid " + sid);

        // Unlike the query-string path, mcc and mnc are added here only together with a valid
        // network pair. No try block surrounds this code, so an exception propagates out of the
        // method.
        if ("1".equals(adData.isReadPhone())) {
            if (NetworkTypeDetector.instance == null) {
                NetworkTypeDetector.instance = new NetworkTypeDetector(context);
            }
            NetworkInfo2 networkInfo = NetworkTypeDetector.instance.getCurrentNetworkType();

            if (networkInfo.networkIndex != -1 && networkInfo.network != -1) {
                Logger6.devLog("NT_I " + networkInfo.networkIndex + " NT " + networkInfo.network);
                Logger6.toast(context, "NT_I " + networkInfo.networkIndex + " NT " + networkInfo.network);
                device.put("network_type", networkInfo.networkIndex);
                device.put("network", networkInfo.network);
                device.put("mcc", deviceInfo.getOperatorCode(0));
                device.put("mnc", deviceInfo.getOperatorCode(1));
            }
        }

        device.put("carrier", deviceInfo.getCarrier());
        device.put("w", String.valueOf(deviceInfo.getScreenSize()[0]));
        device.put("h", String.valueOf(deviceInfo.getScreenSize()[1]));
        // densty here is the densityDpi integer from DisplayMetrics, while the query-string path
        // sends DeviceInfo.getDensity().
        device.put("densty", String.valueOf(deviceInfo.context.getResources().getDisplayMetrics().densityDpi));
        int rotation = ((WindowManager) deviceInfo.context.getSystemService("window")).getDefaultDisplay().getOrientation();
        String orientation = "1";
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            orientation = "2";
        }
        device.put("orientation", orientation);
        device.put("language", deviceInfo.context.getResources().getConfiguration().locale.getLanguage());
        device.put("sdk_ver", "3.1.1");
        device.put("sdk_date", "20250313_140319");
        device.put("sdk_minsdk", "23");
        device.put("sdk_targetsdk", "35");
        request.put("device", device);
        JSONObject geo = new JSONObject();
        geo.put("country", Locale.getDefault().getISO3Country());
        request.put("geo", geo);
        JSONObject app = new JSONObject();
        // The app id stays "-" if the package lookup throws.
        String packageName = "-";
        try {
            packageName = deviceInfo.context.getPackageManager().getPackageInfo(deviceInfo.context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            ErrorReporter.report("getPackageName : ", e);
        }
        app.put("id", packageName);
        app.put("ver", deviceInfo.getAppVersion());
        app.put("name", deviceInfo.getAppName());
        if (!"".equals(this.adData.getStoreUrl())) {
            String storeUrl = "";
            try {
                storeUrl = URLEncoder.encode(adData.getStoreUrl(), "EUC-KR");
            } catch (Exception e) {
                ErrorReporter.report("makeOriginAd2 : ", e);
            }
            app.put("store_url", storeUrl);
        }
        request.put("app", app);
        JSONObject ad = new JSONObject();
        // Follows the query-string size rules. Mode "4" sends the area size with optional vcode
        // and video category, plus rich_flag 0. Modes "2" and "3" replace a width of 640 or more
        // with "1024". Other modes send the area size unchanged.
        if ("4".equals(adData.getApiMode())) {
            ad.put("w", String.valueOf(adData.getAdAreaWidth()));
            ad.put("h", String.valueOf(adData.getAdAreaHeight()));
            if (adData.getvCode() != null && !"".equals(adData.getvCode())) {
                ad.put("vcode", String.valueOf(adData.getvCode()));
            }
            if (adData.getvCategory() != null && !"".equals(adData.getvCategory())) {
                ad.put("video_category", String.valueOf(adData.getvCategory()));
            }
            ad.put("rich_flag", Integer.parseInt("0"));
        } else if ("2".equals(adData.getApiMode()) || "3".equals(adData.getApiMode())) {
            ad.put("w", adData.getAdAreaWidth() < 640 ? String.valueOf(adData.getAdAreaWidth()) : "1024");
            ad.put("h", String.valueOf(adData.getAdAreaHeight()));
        } else {
            ad.put("w", String.valueOf(adData.getAdAreaWidth()));
            ad.put("h", String.valueOf(adData.getAdAreaHeight()));
        }
        ad.put("section", String.valueOf(adData.getSection()));
        request.put("ad", ad);
        JSONObject user = new JSONObject();
        // age_level is stored as returned by AdData, whereas the query-string path turns it into a
        // string first.
        user.put("age_level", adData.getUserAgeLevel());
        request.put("user", user);
        JSONObject ext = new JSONObject();
        if (!TextHelper.isEmpty(adData.getKeyword())) {
            ext.put("keyword", adData.getKeyword());
        }
        request.put("ext", ext);
        Logger6.d("JSON : " + request.toString());
        return request.toString();
    }

    /**
     * Joins entries with "&" in list order as name=value and applies no encoding, so values must
     * arrive already encoded, as the model and store URL are. An empty list gives "". An entry
     * named "external" contributes only its raw value unless the server type is "ad_plus".
     */
    public final String buildQueryString(ArrayList arrayList) {
        int size = arrayList.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            QueryParam queryParam = (QueryParam) arrayList.get(i);
            if (i > 0) {
                stringBuilder.append("&");
            }
            if ("external".equals(queryParam.name) && !adData.getServerType().equals("ad_plus")) {
                stringBuilder.append(queryParam.value);
            } else {
                stringBuilder.append(queryParam.name);
                stringBuilder.append("=");
                stringBuilder.append(queryParam.value);
            }
        }
        return stringBuilder.toString();
    }
}

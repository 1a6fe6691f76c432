/*
 * Turns JSON beacon and event descriptions into BeaconInfo and EventInfo values. Each integer code
 * is mapped back to a type by scanning a candidate table and comparing mapped codes. parseBeacon
 * resolves the beacon type, passes the optional "c" object to parseEventInfo, and collects the
 * optional "p" key/value pairs. parseEventInfo resolves the clock type, then the measurement
 * strategy, then reads the timestamp. It takes viewability type, check target and area ratio from
 * the JSON or from MetadataHolder.DEFAULT. An unknown code raises a_2 with a matching
 * CacheErrorCode, and a missing required key raises JSONException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BeaconJsonParser {
    public static BeaconInfo parseBeacon(JSONObject object) throws com.five_corp.ad.internal.exception.a_2, JSONException {
        int typeCode = object.getInt("t");
        int[] types = ClockTypeTable.values(21);
        // Linear search: the first candidate whose mapped code equals "t" wins, so if two
        // candidates share a code the earlier one is used.
        for (int type : types) {
            if (BeaconTypeMapper.toCode(type) == typeCode) {
                EventInfo eventInfo = object.has("c") ? parseEventInfo(object.getJSONObject("c")) : null;

                // Without a "p" key the params stay the immutable empty list; with one, a new
                // ArrayList is used, so callers cannot rely on the list being mutable.
                List list = Collections.emptyList();
                if (object.has("p")) {
                    JSONArray params = object.getJSONArray("p");
                    ArrayList<KeyValuePair> parsed = new ArrayList<>();
                    list = parsed;

                    // Every entry needs both "k" and "v"; one missing key throws JSONException and
                    // fails the whole beacon.
                    for (int index = 0; index < params.length(); index++) {
                        JSONObject param = params.getJSONObject(index);
                        String key = param.getString("k");
                        String value = param.getString("v");
                        parsed.add(new KeyValuePair(key, value));
                    }
                }

                return new BeaconInfo(type, eventInfo, list);
            }
        }
        throw new com.five_corp.ad.internal.exception.a_2(CacheErrorCode.ENUM_UNKNOWN_BEACON_TYPE, typeCode);
    }

    public static EventInfo parseEventInfo(JSONObject object) throws com.five_corp.ad.internal.exception.a_2, JSONException {
        int clockTypeCode = object.getInt("clkt");
        int[] clockTypes = ClockTypeTable.values(2);
        for (int clockType : clockTypes) {
            // The strategy is looked up only after a clock type matches, so an unknown clock type
            // is reported before "str" is ever read.
            if (EventClockMapper.toCode(clockType) == clockTypeCode) {
                int strategyCode = object.getInt("str");
                for (int strategy : ClockTypeTable.values(3)) {
                    if (MeasurementStrategyMapper.toCode(strategy) == strategyCode) {
                        // Required: getLong throws JSONException when "tms" is absent.
                        long timeMillis = object.getLong("tms");
                        MetadataHolder defaults = MetadataHolder.DEFAULT;

                        WindowRatioType viewabilityType = defaults.viewabilityType;
                        if (object.has("vty")) {
                            int viewabilityCode = object.getInt("vty");
                            WindowRatioType[] viewabilityTypes = WindowRatioType.values();
                            int length = viewabilityTypes.length;
                            int typeIndex = 0;
                            // Scans WindowRatioType.values() for an equal value field. Running off
                            // the end throws, so an absent "vty" keeps the default but a present,
                            // unknown one is an error.
                            while (true) {
                                if (typeIndex >= length) {
                                    throw new com.five_corp.ad.internal.exception.a_2(
                                            CacheErrorCode.ENUM_UNKNOWN_VIEWABILITY_TYPE, viewabilityCode);
                                }
                                viewabilityType = viewabilityTypes[typeIndex];
                                if (viewabilityType.value == viewabilityCode) {
                                    break;
                                }
                                typeIndex++;
                            }
                        }

                        ViewabilityCheckTarget checkTarget = defaults.checkTarget;
                        if (object.has("vct")) {
                            int targetCode = object.getInt("vct");
                            ViewabilityCheckTarget[] targets = ViewabilityCheckTarget.values();
                            int length = targets.length;
                            int targetIndex = 0;
                            // Same scan as for "vty": an unknown "vct" throws, while an absent one
                            // keeps defaults.checkTarget.
                            while (true) {
                                if (targetIndex >= length) {
                                    throw new com.five_corp.ad.internal.exception.a_2(
                                            CacheErrorCode.ENUM_UNKNOWN_VIEWABILITY_CHECK_TARGET, targetCode);
                                }
                                checkTarget = targets[targetIndex];
                                if (checkTarget.value == targetCode) {
                                    break;
                                }
                                targetIndex++;
                            }
                        }

                        double defaultAreaRatio = defaults.areaRatio;
                        // For example, {"ar": 0.5} gives 0.5, and an object without "ar" gets the
                        // default ratio.
                        double areaRatio = object.has("ar") ? object.getDouble("ar") : defaultAreaRatio;

                        return new EventInfo(clockType, strategy, timeMillis,
                                new MetadataHolder(viewabilityType, checkTarget, areaRatio));
                    }
                }

                // A clock type matched but no strategy did, so the error carries the strategy
                // code.
                throw new com.five_corp.ad.internal.exception.a_2(CacheErrorCode.ENUM_UNKNOWN_MEASUREMENT_STRATEGY, strategyCode);
            }
        }

        throw new com.five_corp.ad.internal.exception.a_2(CacheErrorCode.ENUM_UNKNOWN_EVENT_CLOCK_TYPE, clockTypeCode);
    }
}

/*
 * Static string helpers: Y/N for booleans, locale-grouped numbers, date re-formatting, localized
 * text picked from a JSON map, and splitting.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils2 {
    public static String booleanToString(boolean bool) {
        return bool ? "Y" : "N";
    }

    public static String commaFormatString(long num) {
        // 3자리마다 콤마
        return String.format(Locale.getDefault(), "%,d", num);
    }

    /**
     * Parses originStr with the origin pattern and formats the result with dest, both under
     * Locale.KOREA. Any failure is logged and yields an empty string.
     */
    public static String convertDateFormatString(String originStr, String origin, String dest) {
        // 원래 format 받아서 변환
        SimpleDateFormat dataFormat = new SimpleDateFormat(origin, Locale.KOREA);
        Date date = null;

        try {
            date = dataFormat.parse(originStr);
            return new SimpleDateFormat(dest, Locale.KOREA).format(date);
        } catch (Exception e) {
            AppLog.error(e.getMessage(), e);
        }
        return "";
    }


    /**
     * Returns true if text equals any of values and false if none are given. A null text throws
     * NullPointerException once at least one value is given.
     */
    public static boolean isEqualsArray(String text, String... values) {
        for (int i = 0, n = values.length; i < n; i++) {
            if (text.equals(values[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * String.split treats its argument as a regex, though "#" has no special meaning there.
     * Trailing empty strings are dropped.
     */
    public String[] split(String text) {
        return text.split("#");
    }

    public String[] split(String text, String v) {
        return text.split(v);
    }

    /**
     * Picks the value for the stored locale code, then "id" when that code is "in", then "en".
     * Otherwise, or if texts is not valid JSON, it returns texts unchanged.
     */
    public static String getI18nString(String texts) {
        if (TextUtils.isEmpty(texts)) {
            return "";
        }

        try {
            JSONObject json = new JSONObject(texts);
            String languageId = AppPreferences.getInstance().getLocaleCode();

            if (json.has(languageId)) {
                return json.getString(languageId);
            } else if ("in".equals(languageId) && json.has("id")) {
                // Indonesian manage with id
                return json.getString("id");
            } else if (json.has("en")) {
                return json.getString("en");
            } else {
                return texts;
            }
        } catch (JSONException e) {
            return texts;
        }
    }

    public static String commaUnitString(String numberAsStr, String unit) {
        if (TextUtils.isEmpty(numberAsStr)) {
            return "0" + unit;
        }

        // Existing commas are stripped first, so "1,234" parses as 1234 and returns grouped with
        // the unit appended. Empty or unparsable input gives "0" plus the unit.
        numberAsStr = numberAsStr.replaceAll(",", "");

        try {
            return commaFormatString(Long.parseLong(numberAsStr)) + unit;
        } catch (Exception ignore) {
            return "0" + unit;
        }
    }
}

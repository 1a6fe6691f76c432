/*
 * Static helpers format amounts, dates, localized JSON text and Y/N flags, alongside two instance
 * split helpers; the helpers share no state, and getI18nString is the only one that reads app
 * settings.
 */
package inc.selsaren.passicon.util.helper;

import android.text.TextUtils;

import inc.selsaren.passicon.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StringHelper {
    public String[] split(String text){
        return text.split("#");
    }

    /**
     * The separator is a regular expression as in String.split, so a value like . or | must be
     * escaped; the one-argument form splits on #.
     */
    public String[] split(String text, String separator){
        return text.split(separator);
    }

    /**
     * 천단위 콤마를 포함시켜서 문자열로 반환
     */
    public static String commaFormatString(long number) {
        // Grouping follows the default locale, so 1234567 gives 1,234,567 where commas group
        // digits.
        return String.format(Locale.getDefault(), "%,d", number);
    }

    public static String commaFormatPointString(long number) {
        return  commaFormatString(number) + "P";
    }

    /**
     * 천단위 콤마를 포함시킨 문자열로 반환한 후, 뒤에 문자열을 붙여 반환
     */
    public static String commaUnitString(String number, String unit) {
        // Only commas are stripped before parsing, so 1,234 with unit P gives 1,234P, while empty,
        // non-numeric or out-of-long-range input gives 0 plus the unit.
        if (TextUtils.isEmpty(number)) {
            return "0" + unit;
        }

        String targetNumber = number.replaceAll(",", "");

        String stringResult;
        try {
            stringResult  = commaFormatString(Long.parseLong(targetNumber)) + unit;
        } catch (Exception e) {
            stringResult = "0" + unit;
        }

        return stringResult;
    }

    /**
     * 날짜 형식을 변환한다
     * @param dateString 날짜
     * @param fromPattern  dateString 날짜형식
     * @param toPattern  반환할 형식
     * @return 변환된 날짜, 실패 시 빈 문자열
     */
    public static String convertDateFormatString(String dateString, String fromPattern, String toPattern) {

        // Both patterns use the Korean locale; a parse failure is logged and the empty result is
        // returned.
        SimpleDateFormat sf = new SimpleDateFormat(fromPattern, Locale.KOREA);
        String result = "";

        try {
            result =
                    new SimpleDateFormat(toPattern, Locale.KOREA).format(sf.parse(dateString));

        }  catch (Exception e) {
            Logger.e(e.getMessage(), e);
        }

        return result;
    }

    public static String getI18nString(String jsonStr) {
        if(TextUtils.isEmpty(jsonStr)) {
            return "";
        }

        String returnStr = jsonStr;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            String localeCode = SettingHelper.getInstance().getLocaleCode();

            // Lookup order is the current locale code, then id when the locale is in, then en; for
            // example {"ko":"A","en":"B"} with locale ja yields B, and JSON lacking all three, or
            // non-JSON text, comes back unchanged.
            if(jsonObject.has(localeCode)) {
                returnStr = jsonObject.getString(localeCode);
            } else if("in".equals(localeCode) && jsonObject.has("id")) {
                returnStr = jsonObject.getString("id");
            } else if (jsonObject.has("en")) {
                returnStr = jsonObject.getString("en");
            }

        } catch (JSONException e) {
            // JSON 형식이 아니면 원래 문자열을 반환
        }

        return returnStr;
    }

    public static boolean isEqualsArray(String target, String... values) {

        for(int i = 0 ; i < values.length ; i++) {
            if(target.equals(values[i]))
                return true;
        }

        return false;
    }

    public static String booleanToString(boolean flag) {
        return flag ? "Y" : "N";
    }
}

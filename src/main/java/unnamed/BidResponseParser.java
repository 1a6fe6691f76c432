/*
 * Turns a Base64-encoded bid response into a CacheResult. On success the result carries a cli
 * built from the JSON keys "sl", "ld" and "ad". On failure it carries an ErrorInfo3 with a
 * specific error code, the raw input and the cause.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BidResponseParser {
    public static CacheResult parseAdResponse(String str) {
        byte[] decoded;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
            // returned as a decode error instead of being thrown on.
            decoded = Base64.decode(str, 0);
        } catch (IllegalArgumentException e) {
            ErrorInfo3 errorInfo = new ErrorInfo3(CacheErrorCode.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_DECODE_ERROR, StringUtils.l("Input: ", str), e);
            return new CacheResult(false, errorInfo, null);
        }
        String json = new String(decoded, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString and getJSONObject throw JSONException when a key is missing or has the
            // wrong type. vli.a can throw the library's own exception, and its code field becomes
            // the error code.
            cli response = new cli(jsonObject.getString("sl"), jsonObject.getString("ld"), vli.a(jsonObject.getJSONObject("ad")));
            return new CacheResult(true, null, response);
        } catch (JSONException e) {
            ErrorInfo3 errorInfo = new ErrorInfo3(CacheErrorCode.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_PARSE_ERROR, StringUtils.l("Input: ", str), e);
            return new CacheResult(false, errorInfo, null);
        } catch (com.five_corp.ad.internal.exception.b e) {
            ErrorInfo3 errorInfo = new ErrorInfo3(e.a, StringUtils.l("Input: ", str), e);
            return new CacheResult(false, errorInfo, null);
        }
    }
}

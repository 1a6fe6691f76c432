package unnamed;

import com.google.gson.Gson;

/**
 * JSON text to an object of the given class (CandidateDetailObserver parses a candidate's template with it). Text that
 * does not parse gives null, as does null or empty text.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static Object parsingJson(String json, Class cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            AppLog.debug(e);
            return null;
        }
    }
}

/*
 * Lottie JsonReader option set whose index order matches the five listed keys.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options propertyNames = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}

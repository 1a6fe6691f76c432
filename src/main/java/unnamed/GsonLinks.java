/*
 * Builds a link to a section of Gson's troubleshooting guide by appending the given anchor to the
 * guide's address.
 */
package unnamed;

public abstract class GsonLinks {
    public static String createUrl(String str) {
        return StringUtils.l("https://github.com/google/gson/blob/main/Troubleshooting.md#", str);
    }
}

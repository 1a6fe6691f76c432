package droom.daro.a.bid.click;

import unnamed.HashUtils;

/**
 * Delegates entirely to HashUtils.combine, passing idx and end ahead of str.
 */
public abstract class StringUtil {
    public static int findIndex(String str, int idx, int end) {
        return HashUtils.combine(idx, end, str);
    }
}

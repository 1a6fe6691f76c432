package droom.daro.a.bid.click;

import unnamed.HashUtils;

/**
 * Delegates entirely to HashUtils.combine, passing hash and multiplier ahead of value.
 */
public abstract class StringUtil {
    public static int findIndex(String value, int hash, int multiplier) {
        return HashUtils.combine(hash, multiplier, value);
    }
}

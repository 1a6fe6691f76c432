/*
 * Standalone static helpers: dip-to-pixel conversion, version-aware Bundle parcelable lookup, JSON
 * null handling, locale number formatting, Y/N flags and element-wise list comparison. No method
 * shares state with another.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class CommonUtilsKt {
    public static final float getDp(float value) {
        // The unit is dip, scaled with the system display metrics. For example, 10 at density 2.0
        // gives 20 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    @Nullable
    public static final <T> T getParcelableOpt(@NotNull Bundle bundle, @NotNull String key, @NotNull Class<T> type) {
        // Each getClass call on a NotNull parameter works as a null check, so a null throws
        // NullPointerException here before any other work.
        bundle.getClass();
        key.getClass();
        type.getClass();
        // API 33 and later use the typed getParcelable overload. Older releases use the untyped
        // one with an unchecked cast, so a value of another class only fails later, where the
        // caller uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, type);
        }
        return (T) bundle.getParcelable(key);
    }

    @Nullable
    public static final String optStringOrNull(@NotNull JSONObject json, @NotNull String key) {
        json.getClass();
        key.getClass();
        // isNull is true both for a missing key and for JSON null, and both cases give null. Any
        // other value is returned as a string by optString, so 5 becomes "5".
        if (json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    @NotNull
    public static final String toCommaString(int value) {
        // getInstance uses the default locale, so grouping follows that locale: 1234567 gives
        // "1,234,567" in an English locale.
        String formatted = NumberFormat.getInstance().format(Integer.valueOf(value));
        formatted.getClass();
        return formatted;
    }

    @NotNull
    public static final String toYn(boolean value) {
        return value ? "Y" : "N";
    }

    public static final <T> boolean contentEqualsWith(@NotNull List<? extends T> list, @NotNull List<? extends T> other, @NotNull Function2 comparator) {
        list.getClass();
        other.getClass();
        comparator.getClass();
        // Lists of different sizes return false without calling the comparator. Otherwise pairs
        // are compared by index and the first false ends the loop, so two empty lists are equal.
        if (list.size() != other.size()) {
            return false;
        }
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            if (!(Boolean) comparator.invoke(list.get(i), other.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same conversion as the float overload, with the int widened first.
     */
    public static final float getDp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, Resources.getSystem().getDisplayMetrics());
    }
}

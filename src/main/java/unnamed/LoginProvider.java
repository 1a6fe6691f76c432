/*
 * Enumerates login providers, each with a numeric code and a string value, and maps either one
 * back to its constant through the Lookup companion. Both lookups scan the entries in declaration
 * order and return null when nothing matches.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum LoginProvider {
    GOOGLE(1, "google"),
    KAKAO(2, "kakao"),
    WECHAT(3, "weChat"),
    PASSIKEY(4, "passiKey");

    /**
     * Built once at class initialization from values() and returned by getEntries for every
     * lookup.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Lookup Companion = new Lookup(null);
    private final int code;
    @NotNull
    private final String value;

    LoginProvider(int code, String value) {
        this.code = code;
        this.value = value;
    }

    @Nullable
    public static final LoginProvider fromCode(int code) {
        return Companion.fromCode(code);
    }

    @Nullable
    public static final LoginProvider fromValue(@NotNull String value) {
        return Companion.fromValue(value);
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    public static final class Lookup {

        public Lookup(DefaultConstructorMarker marker) {
        }

        @Nullable
        public final LoginProvider fromCode(int code) {
            // Linear scan: fromCode(3) returns WECHAT and fromCode(0) returns null. The codes are
            // distinct, so at most one constant matches.
            Iterator iterator = LoginProvider.getEntries().iterator();
            while (iterator.hasNext()) {
                LoginProvider provider = (LoginProvider) iterator.next();
                if (provider.getCode() == code) {
                    return provider;
                }
            }
            return null;
        }

        @Nullable
        public final LoginProvider fromValue(@NotNull String value) {
            Iterator iterator = LoginProvider.getEntries().iterator();
            while (iterator.hasNext()) {
                LoginProvider provider = (LoginProvider) iterator.next();
                // Matching is exact and case-sensitive: "weChat" finds WECHAT, while "wechat"
                // returns null.
                if (Intrinsics.areEqual(provider.getValue(), value)) {
                    return provider;
                }
            }
            return null;
        }
    }
}

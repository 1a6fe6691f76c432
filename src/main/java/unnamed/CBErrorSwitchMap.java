/*
 * Lookup table from CBError.b constants to case numbers 1 through 6, indexed by ordinal, so a
 * switch over those constants can branch on an int. Each assignment is guarded separately: if a
 * constant is absent from the CBError.b loaded at runtime, the NoSuchFieldError is swallowed and
 * that slot keeps the default 0, which matches no case.
 */
package unnamed;

import com.chartboost.sdk.internal.Model.CBError;

public abstract class CBErrorSwitchMap {
    public static final int[] $SwitchMap$com$chartboost$sdk$internal$Model$CBError$b;

    static {
        // Sized by the runtime values() count, so ordinals of constants not listed below still
        // fall inside the array and read 0.
        int[] map = new int[CBError.b.values().length];
        try {
            map[CBError.b.ASSET_MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CBError.b.ASSETS_DOWNLOAD_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CBError.b.ASSET_PREFETCH_IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CBError.b.WEB_VIEW_CLIENT_RECEIVED_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CBError.b.WEB_VIEW_PAGE_LOAD_TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CBError.b.ERROR_LOADING_WEB_VIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chartboost$sdk$internal$Model$CBError$b = map;
    }
}

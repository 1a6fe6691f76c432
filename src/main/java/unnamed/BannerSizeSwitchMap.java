/*
 * Table from DaroBannerSize ordinals to small case numbers: MREC gives 1, Banner gives 2, and any
 * other constant stays 0.
 */
package unnamed;

import droom.daro.core.model.DaroBannerSize;

/**
 * Switch map from DaroBannerSize ordinals to case labels.
 */
public abstract class BannerSizeSwitchMap {
    public static final int[] $SwitchMap$droom$daro$core$model$DaroBannerSize;

    static {
        int[] map = new int[DaroBannerSize.values().length];
        // A constant missing at runtime throws NoSuchFieldError; catching it lets the remaining
        // entries still be set.
        try {
            map[DaroBannerSize.MREC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DaroBannerSize.Banner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$droom$daro$core$model$DaroBannerSize = map;
    }
}

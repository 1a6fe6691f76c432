/*
 * Lookup table indexed by SiteType ordinal, used when switching on that enum: TheTrotShow maps to
 * case 1, and every other site type stays 0.
 */
package inc.selsaren.passicon.ui.main.fragment;

import unnamed.AppConstants;

public abstract class RankTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AppConstants.SiteType.values().length];
        try {
            mapping[AppConstants.SiteType.TheTrotShow.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

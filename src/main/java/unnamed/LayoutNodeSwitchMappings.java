/*
 * Lookup tables from the ordinals of LayoutNode.LayoutState and LayoutNode.UsageByParent to switch
 * case numbers: Measuring and InMeasureBlock map to 1, LayingOut and InLayoutBlock to 2, and every
 * other ordinal to 0. Each entry is set inside its own NoSuchFieldError catch, so a constant
 * absent at run time only leaves its slot at 0.
 */
package unnamed;

public abstract class LayoutNodeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] layoutStates = new int[LayoutNode.LayoutState.values().length];
        try {
            layoutStates[LayoutNode.LayoutState.Measuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStates[LayoutNode.LayoutState.LayingOut.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = layoutStates;
        int[] usages = new int[LayoutNode.UsageByParent.values().length];
        try {
            usages[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usages[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = usages;
    }
}

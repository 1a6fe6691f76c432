/*
 * Maps each RespectPolicy ordinal to a case number from 1 to 3 for switch statements; any constant
 * not listed keeps the value 0.
 */
package unnamed;

public abstract class ModeSwitchMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[RespectPolicy.values().length];
    mapping[RespectPolicy.RESPECT_PERFORMANCE.ordinal()] = 1;
    mapping[RespectPolicy.IGNORE.ordinal()] = 2;
    mapping[RespectPolicy.RESPECT_ALL.ordinal()] = 3;
    $EnumSwitchMapping$0 = mapping;
  }
}

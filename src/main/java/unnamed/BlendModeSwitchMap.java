/*
 * Builds a table from each BlendModeValue ordinal to a fixed case number from 1 to 29, so a switch
 * can branch on these numbers rather than on ordinals. The ordinals are looked up when the class
 * initialises, so reordering the enum's constants does not change which case number each constant
 * gets. Each assignment has its own try block: if a listed constant is missing from the enum at
 * run time, its NoSuchFieldError is swallowed and only that entry is skipped, while the rest of
 * the table is still filled.
 */
package unnamed;

/** Maps each blend mode constant to its case index for switch statements. */
public abstract class BlendModeSwitchMap {
  /**
   * Sized to the enum's constant count so every ordinal has a slot. Slots that no assignment below
   * fills keep the default 0, which matches none of the case numbers 1 to 29.
   */
  public static final int[] $SwitchMap$unnamed$BlendModeValue = new int[BlendModeValue.values().length];

  static {
    try {
      // Case numbers follow the order listed here, not the enum's declaration order; for example,
      // CLEAR gets 1 wherever it sits in the enum.
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.CLEAR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SRC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DST.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SRC_OVER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DST_OVER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SRC_IN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DST_IN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SRC_OUT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DST_OUT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SRC_ATOP.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DST_ATOP.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.XOR.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.PLUS.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    // MODULATE gets 14 whatever its ordinal is; only the slot at its ordinal is written.
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.MODULATE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SCREEN.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.OVERLAY.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DARKEN.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.LIGHTEN.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.COLOR_DODGE.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.COLOR_BURN.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.HARD_LIGHT.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SOFT_LIGHT.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.DIFFERENCE.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.EXCLUSION.ordinal()] = 24;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.MULTIPLY.ordinal()] = 25;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.HUE.ordinal()] = 26;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.SATURATION.ordinal()] = 27;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.COLOR.ordinal()] = 28;
    } catch (NoSuchFieldError e) {}
    try {
      // LUMINOSITY gets 29, the highest case number. If the enum has more than 29 constants, the
      // extra slots stay 0.
      $SwitchMap$unnamed$BlendModeValue[BlendModeValue.LUMINOSITY.ordinal()] = 29;
    } catch (NoSuchFieldError e) {}
  }
}

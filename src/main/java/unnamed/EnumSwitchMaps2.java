/*
 * Holds lookup tables that map enum constants' ordinals to case numbers 1 to 3 so that a switch
 * can branch on a table entry. Entries that are never assigned stay at zero.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
   public static final int[] $SwitchMap$unnamed$zi8 = new int[zi8.values().length];
   public static final int[] $SwitchMap$unnamed$zl5$a_2;

   static {
      // Each entry is set in its own try block. A constant missing at run time raises
      // NoSuchFieldError, which leaves only that slot at zero while the remaining slots still get
      // filled.
      try {
         $SwitchMap$unnamed$zi8[zi8.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$zi8[zi8.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$zi8[zi8.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // The table is sized from the nested enum's values() length, so every ordinal indexes within
      // bounds.
      $SwitchMap$unnamed$zl5$a_2 = new int[zl5.a_2.values().length];
      try {
         $SwitchMap$unnamed$zl5$a_2[zl5.a_2.MAP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$zl5$a_2[zl5.a_2.VECTOR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$zl5$a_2[zl5.a_2.SCALAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}

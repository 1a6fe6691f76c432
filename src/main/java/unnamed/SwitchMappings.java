/*
 * Tables that map the ordinals of two mode enums to case numbers 1 to 3. For example,
 * $EnumSwitchMapping$0 at FALLBACK's ordinal holds 2. Any ordinal not listed keeps the array
 * default of 0.
 */
package unnamed;

public abstract class SwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] policyModes = new int[IdentifierPolicy.Mode.values().length];
      policyModes[IdentifierPolicy.Mode.DISABLE_ID.ordinal()] = 1;
      policyModes[IdentifierPolicy.Mode.FALLBACK.ordinal()] = 2;
      policyModes[IdentifierPolicy.Mode.ALLOW_ID.ordinal()] = 3;
      $EnumSwitchMapping$0 = policyModes;
      int[] configModes = new int[IdentifierConfig.Settings.Mode.values().length];
      configModes[IdentifierConfig.Settings.Mode.DISABLE_ID.ordinal()] = 1;
      configModes[IdentifierConfig.Settings.Mode.ALLOW_ID.ordinal()] = 2;
      configModes[IdentifierConfig.Settings.Mode.LEGACY.ordinal()] = 3;
      $EnumSwitchMapping$1 = configModes;
   }
}

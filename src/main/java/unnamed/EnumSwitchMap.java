package unnamed;

/** Maps the ordinals of {@link SizePrecision} to the case numbers used when switching over it. */
public abstract class EnumSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Sized by values() so every ordinal has a slot; constants not listed below keep case 0.
		int[] mapping = new int[SizePrecision.values().length];
		mapping[SizePrecision.EXACT.ordinal()] = 1;
		mapping[SizePrecision.INEXACT.ordinal()] = 2;
		mapping[SizePrecision.AUTOMATIC.ordinal()] = 3;
		$EnumSwitchMapping$0 = mapping;
	}
}

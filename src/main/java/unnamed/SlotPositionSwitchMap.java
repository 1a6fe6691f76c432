/*
 * Ordinal-indexed table mapping SlotPosition FIRST, MIDDLE and THIRD to cases 1 to 3; constants
 * missing at runtime are skipped and read 0.
 */
package unnamed;

public abstract class SlotPositionSwitchMap {
	public static final int[] $SwitchMap$unnamed$SlotPosition;

	static {
		int[] map = new int[SlotPosition.values().length];
		try {
			map[SlotPosition.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[SlotPosition.MIDDLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[SlotPosition.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$SlotPosition = map;
	}
}

package unnamed;

/**
 * Immutable pair of a text value and an on/off flag.
 */
public final class FlaggedText {
	public final boolean enabled;
	public final String text;

	public FlaggedText(boolean enabled, String str) {
		this.text = str;
		this.enabled = enabled;
	}
}

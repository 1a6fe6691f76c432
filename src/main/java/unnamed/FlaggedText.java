/*
 * Pairs a boolean flag with a text string, both fixed in the constructor.
 */
package unnamed;

public final class FlaggedText {
	public final boolean enabled;
	public final String text;

	public FlaggedText(boolean enabled, String text) {
		this.text = text;
		this.enabled = enabled;
	}
}

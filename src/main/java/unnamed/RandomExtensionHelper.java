package unnamed;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Holds a random source and a pattern matching a trailing file extension.
 */
public final class RandomExtensionHelper {
	public final Random random;
	/**
	 * Captures the final dot and word characters at the end, e.g. ".png" from "a.b.png".
	 */
	public static final Pattern extensionPattern = Pattern.compile("(\\.\\w+)$");

	public RandomExtensionHelper(Random random) {
		this.random = random;
	}
}

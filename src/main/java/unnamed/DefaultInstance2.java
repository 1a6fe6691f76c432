/*
 * Stateless Marker implementation shared through the single INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstance2 implements Marker
{
	@NotNull
	public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}

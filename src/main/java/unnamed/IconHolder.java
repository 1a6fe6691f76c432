/*
 * Icon plus optional stylus hover icon; getIcon is declared non-null even though setIcon accepts
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IconHolder
{
	@NotNull Icon2 getIcon();

	@Nullable Icon2 getStylusHoverIcon();

	void setIcon( @Nullable Icon2 value );

	void setStylusHoverIcon( @Nullable Icon2 value );
}

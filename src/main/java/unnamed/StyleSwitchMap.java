/*
 * Maps RefreshAction ordinals to switch case numbers: MYSTAR_REFRESH becomes case 1 and every
 * other constant stays 0.
 */
package unnamed;

public abstract class StyleSwitchMap
{
	public static final int[] $SwitchMap$unnamed$RefreshAction = new int[ RefreshAction.values().length ];

	static
	{
		try
		{
			$SwitchMap$unnamed$RefreshAction[ RefreshAction.MYSTAR_REFRESH.ordinal() ] = 1;
		}
		catch ( NoSuchFieldError e )
		{
			// constant absent at runtime; leave unmapped
		}
	}
}

/*
 * Static helpers that pick the first non-null of two values and create ToStringBuilder instances
 * named after a simple class name.
 */
package unnamed;

public abstract class ObjectHelper
{
	/**
	 * Returns first if non-null, else second; when both are null, Checks.fail is called and null
	 * is returned if that call returns.
	 */
	public static <T> T firstNonNull( final T first, final T second )
	{
		if ( first != null )
		{
			return first;
		}
		else if ( second != null )
		{
			return second;
		}

		Checks.fail( "Both parameters are null" );
		return null;
	}

	/**
	 * self must be non-null; its runtime class's simple name is used, so a subclass reports its
	 * own name.
	 */
	public static ToStringBuilder toStringHelper( final Object self )
	{
		return toStringHelper( self.getClass().getSimpleName() );
	}

	public static ToStringBuilder toStringHelper( final Class<?> clazz )
	{
		return toStringHelper( clazz.getSimpleName() );
	}

	public static ToStringBuilder toStringHelper( final String className )
	{
		return new ToStringBuilder( className );
	}
}

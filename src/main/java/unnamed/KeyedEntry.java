/*
 * Abstract KeyedBase subclass that fixes an arbitrary key object at construction.
 */
package unnamed;

public abstract class KeyedEntry extends KeyedBase
{
	public final Object key;

	public KeyedEntry( final Object key )
	{
		this.key = key;
	}

	public Object getKey()
	{
		return this.key;
	}
}

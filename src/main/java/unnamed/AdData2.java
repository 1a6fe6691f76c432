/*
 * Pairs a byte array with a default URL string in final fields; the getters return the stored
 * references.
 */
package unnamed;

public final class AdData2
{
	public final byte[] data;
	public final String defaultUrl;

	public AdData2( final byte[] data, final String defaultUrl )
	{
		this.data = data;
		this.defaultUrl = defaultUrl;
	}

	public byte[] getData()
	{
		return data;
	}

	public String getDefaultUrl()
	{
		return defaultUrl;
	}
}

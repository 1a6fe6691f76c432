/*
 * Boxed value type for one long that packs two 32-bit paddings, with the top padding in the high
 * half and the bottom padding in the low half. The static _impl methods work on the raw long, and
 * the instance methods delegate to them with the stored value.
 */
package unnamed;

public final class VerticalPaddings
{
	public final long packedValue;

	public VerticalPaddings( final long packedValue )
	{
		this.packedValue = packedValue;
	}

	public static final VerticalPaddings box_impl( final long packedValue )
	{
		return new VerticalPaddings( packedValue );
	}

	public static long constructor_impl( final long packedValue )
	{
		return packedValue;
	}

	public static boolean equals_impl( final long $this, final Object other )
	{
		// Only another boxed VerticalPaddings can be equal; a Long holding the same bits is not.
		if ( ! ( other instanceof VerticalPaddings ) )
		{
			return false;
		}

		return $this == ( ( VerticalPaddings ) other ).unbox_impl();
	}

	public static final boolean equals_impl0( final long first, final long second )
	{
		return first == second;
	}

	public static final int getBottomPadding_impl( final long $this )
	{
		// Keeps the low 32 bits; e.g. packed 0x0000000A00000014 gives a bottom padding of 20.
		return ( int ) ( $this & 4294967295L );
	}

	public static final int getTopPadding_impl( final long $this )
	{
		// The arithmetic shift keeps the sign, so a negative top padding reads back negative; the
		// example above gives a top padding of 10.
		return ( int ) ( $this >> 32 );
	}

	public static int hashCode_impl( final long $this )
	{
		// The hash is consistent with equals, since both depend only on the packed long.
		return Long.hashCode( $this );
	}

	public static String toString_impl( final long $this )
	{
		return "VerticalPaddings(packedValue=" + $this + ')';
	}

	@Override
	public boolean equals( final Object other )
	{
		return equals_impl( this.packedValue, other );
	}

	@Override
	public int hashCode()
	{
		return hashCode_impl( this.packedValue );
	}

	@Override
	public String toString()
	{
		return toString_impl( this.packedValue );
	}

	public final long unbox_impl()
	{
		return this.packedValue;
	}
}

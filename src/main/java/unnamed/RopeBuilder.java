/*
 * Rebalances a rope of byte sequences on a stack. push splits an unbalanced RopeNode into its two
 * children and pushes each in turn. A balanced piece is placed on top, or merged with shorter tops
 * into new RopeNodes so that stack entries meet the depth-based minimum lengths from
 * RopeNode.minLengthByDepth.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder
{
	public final ArrayDeque<ByteSequence> stack;

	public RopeBuilder( final int chunkSize )
	{
		switch ( chunkSize )
		{
			default:
				stack = new ArrayDeque<ByteSequence>();
				break;
			case 1:
				stack = new ArrayDeque<ByteSequence>();
				break;
			case 2:
				stack = new ArrayDeque<ByteSequence>();
				break;
		}
	}

	public void push( final ByteSequence newNode )
	{
		if ( newNode.isBalanced() )
		{
			final int sum1;

			final int idx1;

			// Finds the deepest depth whose minimum length does not exceed the size; an exact
			// match gives its index, otherwise the insertion point minus one, e.g. binarySearch
			// returning -4 means insertion point 3 and depth 2.
			sum1 = Arrays.binarySearch( RopeNode.minLengthByDepth, newNode.size() );
			idx1 = ( sum1 >= 0 ) ? sum1 : ( -( sum1 + 1 ) - 1 );

			final int q = idx1 + 1;

			final int limit = RopeNode.minLength( q );

			// The node is pushed as is when the stack is empty or the top already reaches the
			// minimum length one depth deeper.
			if ( stack.isEmpty() || stack.peek().size() >= limit )
			{
				stack.push( newNode );
			}
			else
			{
				final int sum2;

				final int idx2;

				sum2 = Arrays.binarySearch( RopeNode.minLengthByDepth, newNode.size() );
				idx2 = ( sum2 >= 0 ) ? sum2 : ( -( sum2 + 1 ) - 1 );

				final int minLengthIndex = idx2;

				final int minLength = RopeNode.minLength( minLengthIndex );

				ByteSequence newTree = stack.pop();

				// Tops shorter than the node's own depth minimum are joined, each on the left of
				// the accumulated tree, before the new node is appended.
				while ( ! stack.isEmpty() && stack.peek().size() < minLength )
				{
					final ByteSequence left = stack.pop();

					newTree = new RopeNode( left, newTree, 0 );
				}

				// newTree holds the earlier bytes, so it goes to the left of newNode and byte
				// order is kept.
				RopeNode concatenated = new RopeNode( newTree, newNode, 0 );

				// Keeps absorbing tops that are shorter than the minimum one depth above the
				// combined tree, measuring its size again on each pass.
				while ( ! stack.isEmpty() )
				{
					final int sum4;
					final int idx4;

					sum4 = Arrays.binarySearch( RopeNode.minLengthByDepth, concatenated.size() );
					idx4 = ( sum4 >= 0 ) ? sum4 : ( -( sum4 + 1 ) - 1 );

					final int depth = idx4;
					final int remainder = depth + 1;
					final int i = RopeNode.minLength( remainder );

					if ( stack.peek().size() < i )
					{
						final ByteSequence stackRoot = stack.pop();

						concatenated = new RopeNode( stackRoot, concatenated, 0 );
					}
					else
					{
						break;
					}
				}

				stack.push( concatenated );
			}
		}
		else if ( newNode instanceof RopeNode )
		{
			final RopeNode big = ( ( RopeNode ) newNode );

			// The left half is pushed before the right, which keeps the bytes in order.
			this.push( RopeNode.leftOf( big ) );
			this.push( RopeNode.rightOf( big ) );
		}
		else
		{
			// Any other unbalanced sequence type is only logged and is not added to the stack.
			Logger.log( newNode.getClass(), "Has a new type of ByteString been created? Found " );
		}
	}
}

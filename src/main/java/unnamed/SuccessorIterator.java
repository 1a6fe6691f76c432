package unnamed;

public abstract class SuccessorIterator extends BaseIterator {

	/**
	 * Next value, or {@code null} if no more values are left.
	 */
	public Object current;

	/**
	 * Creates a successor iterator with the specified first value.
	 *
	 * @param first The first value of the iterator, or {@code null} if the iterator should be empty.
	 */
	public SuccessorIterator(Comparable first) {
		current = first;
	}

	/**
	 * Implement this method by returning the successor of the value passed in as an argument.
	 *
	 * If no successor exists, return {@code null}.
	 *
	 * @param n The value whose successor to determine.
	 * @return The successor, or {@code null} if the range is over.
	 */
	public abstract Comparable advance(Object n);

	@Override
	public final boolean hasNext() {
		return current != null;
	}

	@Override
	public final Object next() {
		Object result = current;
		if (result == null) {
			ThrowHelper.throwNoSuchElement();
			return null;
		}

		// Computes the successor before returning, so hasNext reports whether a value follows this
		// one. advance is never called with null.
		current = advance(result);
		return result;
	}

}

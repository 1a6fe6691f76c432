/*
 * Holds an arithmetic run of characters from a start character toward an end character by a fixed
 * non-zero step, in either direction. The constructor rejects bad steps and fixes the last
 * element. Iteration, emptiness, equality, hashing and text output all work from the first, last
 * and step values.
 */
package unnamed;

import kotlin.collections.CharIterator;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A progression of values of type `Char`.
 */
public class CharProgression implements Iterable, KMappedMarker {
	public final char first;
	public final char last;
	public final int step;

	public CharProgression(char start, char endInclusive, int step) {
		if (step == 0) {
			Logger.h("Step must be non-zero.");
			throw null;
		} else if (step == Integer.MIN_VALUE) {
			Logger.h("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
			throw null;
		} else {
			this.first = start;
			// The stored last element is the last one the step actually reaches, not the requested
			// end; for example, 'a' to 'f' step 2 visits a, c, e, so last is 'e'.
			this.last = (char)ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
			this.step = step;
		}
	}

	public final char getFirst() {
		return this.first;
	}

	public final char getLast() {
		return this.last;
	}

	public final int getStep() {
		return this.step;
	}

	@NotNull
	public CharIterator iterator() {
		return (CharIterator)(new CharProgressionIterator(this.first, this.last, this.step));
	}

	public boolean isEmpty() {
		// A positive step is empty when first is past last; a negative step is empty when first is
		// before last.
		return this.step > 0 ? Intrinsics.compare(this.first, this.last) > 0 : Intrinsics.compare(this.first, this.last) < 0;
	}

	public boolean equals(@Nullable Object other) {
		if (!(other instanceof CharProgression)) {
			return false;
		} else {
			// Any two empty progressions compare equal whatever their bounds, so that equality
			// matches hashCode.
			return this.isEmpty() && ((CharProgression)other).isEmpty() || this.first == ((CharProgression)other).first && this.last == ((CharProgression)other).last && this.step == ((CharProgression)other).step;
		}
	}

	public int hashCode() {
		// All empty progressions share the hash -1, as equals requires.
		return this.isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
	}

	@NotNull
	public String toString() {
		// A negative step prints in downTo form with the step negated, so 'e' down to 'a' step -2
		// prints "e downTo a step 2".
		return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
	}

	@NotNull
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

	public static final class Companion {
		@NotNull
		public final CharProgression fromClosedRange(char rangeStart, char rangeEnd, int step) {
			return new CharProgression(rangeStart, rangeEnd, step);
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
		}
	}
}

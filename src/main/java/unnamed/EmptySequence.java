/*
 * Shared empty Kotlin sequence: iteration yields nothing, and drop or take with any count return
 * the same singleton because there is nothing to remove.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {
	@NotNull
	public static final EmptySequence INSTANCE = new EmptySequence();
	
	@Override
	@NotNull
	public Iterator iterator() {
		return EmptyIterator.INSTANCE;
	}
	
	@Override
	@NotNull
	public EmptySequence drop(int n) {
		return INSTANCE;
	}
	
	@Override
	@NotNull
	public EmptySequence take(int count) {
		return INSTANCE;
	}
}

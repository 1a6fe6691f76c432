/*
 * Acts as a one-argument function over a fixed collection, with its behaviour chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
	public final int kind;
	public final Collection items;
	public CollectionPredicate(Collection items, int kind) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final Object invoke(Object t) {
		int kind = this.kind;
		Collection items = this.items;
		boolean result;
		// Kind 0 tests that the argument is absent, and kinds 1 to 3 test that it is present. Kind
		// 4 keeps only the collection's items in the list argument and returns whether the list
		// changed. Any other kind does the same for a set argument, matching against a set copy of
		// the items.
		switch (kind) {
			case 0:
				int $stable = CollectionFilters.$stable;
				result = !items.contains(t);
				break;
			case 1:
				$stable = CollectionFilters.$stable;
				result = items.contains(t);
				break;
			case 2:
				$stable = CollectionMatcher.$stable;
				result = items.contains(t);
				break;
			case 3:
				result = items.contains(t);
				break;
			case 4:
				List list = (List) t;
				SnapshotStateList.Companion companion = SnapshotStateList.Companion;
				result = list.retainAll(items);
				break;
			default:
				Set set = (Set) t;
				SnapshotStateSet.Companion setCompanion = SnapshotStateSet.Companion;
				result = set.retainAll(CollectionsKt.toSet((Iterable) items));
				break;
		}
        return result;
    }
}

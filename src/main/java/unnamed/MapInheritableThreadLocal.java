package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Gives each child thread its own copy of the parent's map. */
public final class MapInheritableThreadLocal extends InheritableThreadLocal {
	@Override
	public final Object childValue(Object parentValue) {
		Map parent = (Map)parentValue;
		// The child gets its own shallow copy, so its changes do not reach the parent. Null stays
		// null.
		return parent == null ? null : new HashMap(parent);
	}
}

/*
 * Two functions that map a Map.Entry to its key or to its value. apply(Object) casts its argument,
 * so anything that is not a Map.Entry throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public enum EntryFunction implements i27 {
    KEY {
        @Override
        public Object apply(Object o) {
            return apply((Map.Entry) o);
        }

        public Object apply(Map.Entry<?, ?> entry) {
            return entry.getKey();
        }
    },
    VALUE {
        @Override
        public Object apply(Object o) {
            return apply((Map.Entry) o);
        }

        public Object apply(Map.Entry<?, ?> entry) {
            return entry.getValue();
        }
    };

    @Override
    public abstract Object apply(Object o);
}

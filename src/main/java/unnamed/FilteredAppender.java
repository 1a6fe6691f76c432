/*
 * A two-argument function that takes a key string and a list of strings. It keeps the items the
 * predicate accepts for that key and appends them under the key to the collector. It returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilteredAppender implements Function2 {
    public final AppendableCollector collector;
    public final Function2 predicate;
    public final boolean appendEmpty;

    public FilteredAppender(boolean z, AppendableCollector appendableCollector, Function2 function2) {
        this.appendEmpty = z;
        this.collector = appendableCollector;
        this.predicate = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        List list2 = list;
        // Sized to the input list, since at most every item can pass.
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj3 : list2) {
            // The predicate gets the key first and the item second and must return a Boolean; each
            // item is cast to String.
            if (((Boolean) this.predicate.invoke(str, (String) obj3)).booleanValue()) {
                arrayList.add(obj3);
            }
        }
        // Empty results are only appended when explicitly requested
        if (this.appendEmpty || !arrayList.isEmpty()) {
            // Example: for key "a" with items "x" and "y" and a predicate that rejects both,
            // nothing is appended unless appendEmpty is true.
            this.collector.appendAll(str, arrayList);
        }
        return Unit.INSTANCE;
    }
}

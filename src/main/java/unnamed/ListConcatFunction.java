package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Appends the second list to a mutable copy of the first, or returns the second list when there is no first.
 */
public final class ListConcatFunction extends Lambda implements Function2 {
    public static final ListConcatFunction INSTANCE = new ListConcatFunction(2);

    /**
     * The first list is never changed; a new list holds its items followed by those of the second.
     * With no first list, the second is returned itself, not copied.
     */
    public final List<String> invoke(List<String> first, List<String> second) {
        if (first != null) {
            List mutableList = CollectionsKt.toMutableList((Collection) first);
            if (mutableList != null) {
                mutableList.addAll((Collection) second);
                return mutableList;
            }
        }
        return second;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((List) first, (List) second);
    }

    public ListConcatFunction(int arity) {
        super(arity);
    }
}

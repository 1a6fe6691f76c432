/*
 * Supplies one list of item-set entries as a no-argument function. Its shared INSTANCE is what
 * ItemCatalog hands to a lazy holder, so the list is built only on first access.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllItemsLoader extends Lambda implements Function0 {
    public static final AllItemsLoader INSTANCE = new AllItemsLoader();

    public AllItemsLoader() {
        super(0);
    }

    @Override
    public final List invoke() {
        // Each of the eight sets is copied into a typed array, and the arrays are listed from
        // FirstItemSet to EighthItemSet. ArrayFlattening.flatten receives that array of arrays and
        // returns the list.
        return ArrayFlattening.flatten(new Object[][]{FirstItemSet.entries().toArray(new FirstItemSet[0]), SecondItemSet.entries().toArray(new SecondItemSet[0]),
                ThirdItemSet.entries().toArray(new ThirdItemSet[0]), FourthItemSet.entries().toArray(new FourthItemSet[0]), FifthItemSet.entries().toArray(new FifthItemSet[0]),
                SixthItemSet.entries().toArray(new SixthItemSet[0]), SeventhItemSet.entries().toArray(new SeventhItemSet[0]), EighthItemSet.entries().toArray(new EighthItemSet[0])});
    }
}

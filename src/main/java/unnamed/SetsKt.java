/*
 * Static set factories: a singleton set, TreeSets filled from varargs with natural or given
 * ordering, and a builder pair. createSetBuilder returns a mutable SetBuilder that build later
 * turns into the finished set.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.SetBuilder;

import org.jetbrains.annotations.NotNull;

public class SetsKt {

    @NotNull
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    @NotNull
    public static <T> TreeSet<T> sortedSetOf(@NotNull T... elements) {
        TreeSet<T> med = new TreeSet();

        // Duplicates collapse under the TreeSet ordering, so sortedSetOf(3, 1, 3) yields [1, 3].
        return ArraysKt.toCollection(elements, med);
    }

    @NotNull
    public static <E> Set<E> build(@NotNull Set<E> builder) {
        // The cast throws ClassCastException unless the argument is a SetBuilder, as
        // createSetBuilder returns.
        return (Set<E>) ((SetBuilder)builder).build();
    }

    @NotNull
    public static <E> Set<E> createSetBuilder() {
        return new SetBuilder();
    }

    @NotNull
    public static <E> Set<E> createSetBuilder(int size) {
        return new SetBuilder(size);
    }

    @NotNull
    public static final <T> TreeSet<T> sortedSetOf(@NotNull Comparator<? super T> comparator, @NotNull T ... a) {
        return ArraysKt.toCollection(a, new TreeSet(comparator));
    }

}

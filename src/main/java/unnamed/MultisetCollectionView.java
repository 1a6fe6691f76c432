package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Element set view of a multiset; every operation goes to the multiset held by the
 * {@link MultisetElementSet} subclass.
 */
public abstract class MultisetCollectionView extends MultisetCollectionBase {

    // 멀티셋을 비운다
    @Override
    public void clear() {
        ((MultisetElementSet) this).multiset.clear();
    }

    // 포함 여부를 조사
    @Override
    public boolean contains(Object element) {
        // Every method casts this to MultisetElementSet, so a subclass of any other type throws
        // ClassCastException on its first call.
        return ((MultisetElementSet) this).multiset.contains(element);
    }

    // 모든 아이템 포함 여부를 조사
    @Override
    public boolean containsAll(Collection<?> elements) {
        return ((MultisetElementSet) this).multiset.containsAll(elements);
    }

    // 데이터가 비었는지 조사한다
    @Override
    public boolean isEmpty() {
        return ((MultisetElementSet) this).multiset.isEmpty();
    }

    // iterator 를 생성한다
    @Override
    public abstract Iterator<Object> iterator();

    // 원소를 개수와 상관없이 모두 제거한다
    @Override
    public boolean remove(Object element) {
        // Integer.MAX_VALUE removes every occurrence at once. A result above zero means the
        // element was present.
        return (((MultisetElementSet) this).multiset.remove(element, Integer.MAX_VALUE) > 0);
    }

    // entry set 의 크기를 반환한다
    @Override
    public int size() {
        // Counts distinct elements, not occurrences. For example, a multiset holding a, a and b
        // gives 2.
        return ((MultisetElementSet) this).multiset.entrySet().size();
    }
}

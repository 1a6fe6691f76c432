/*
 * Read-only NavigableSet view over a caller's set. Forwarded and SortedSet calls go through
 * Collections.unmodifiableSortedSet, while navigation queries read the underlying set directly.
 * Polling throws UnsupportedOperationException, and range views and the descending iterator come
 * back through wrapping helpers. Changes to the underlying set show through the view. The
 * descending view is built lazily and linked back, so descending twice returns this same object.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class UnmodifiableNavigableSetWrapper extends ForwardingSetBase implements NavigableSet, Serializable {
   private static final long serialVersionUID = 0L;
   private final NavigableSet delegate;
   /**
    * This read-only wrapper backs every forwarding accessor below, so calls routed through it
    * cannot change the set.
    */
   private final SortedSet unmodifiableDelegate;
   /**
    * The cached reverse view is transient, so after deserialization it is null and rebuilt on
    * first use.
    */
   private transient UnmodifiableNavigableSetWrapper descendingSet;

   public UnmodifiableNavigableSetWrapper(NavigableSet set) {
      super(0);
      // A null set is rejected with NullPointerException.
      this.delegate = (NavigableSet)Preconditions.checkNotNull(set);
      this.unmodifiableDelegate = Collections.unmodifiableSortedSet(set);
   }

   @Override
   public final Collection forwardingCollection() {
      return this.unmodifiableDelegate;
   }

   @Override
   public final Set forwardingSet() {
      return this.unmodifiableDelegate;
   }

   @Override
   public final Object delegate() {
      return this.unmodifiableDelegate;
   }

   @Override
   public final SortedSet forwardingSortedSet() {
      return this.unmodifiableDelegate;
   }

   @Override
   public NavigableSet descendingSet() {
      UnmodifiableNavigableSetWrapper result = this.descendingSet;
      if(result == null) {
         // The two views point at each other, so descendingSet().descendingSet() returns this
         // without building a new wrapper.
         result = new UnmodifiableNavigableSetWrapper(this.delegate.descendingSet());
         this.descendingSet = result;
         result.descendingSet = this;
      }

      return result;
   }

   @Override
   public Iterator descendingIterator() {
      return IterableUtils.unmodifiableIterator(this.delegate.descendingIterator());
   }

   @Override
   public Object floor(Object o) {
      // These lookups only read, so they go straight to the underlying set without a wrapper.
      return this.delegate.floor(o);
   }

   @Override
   public Object ceiling(Object o) {
      return this.delegate.ceiling(o);
   }

   @Override
   public Object lower(Object o) {
      return this.delegate.lower(o);
   }

   @Override
   public Object higher(Object o) {
      return this.delegate.higher(o);
   }

   @Override
   public Object pollFirst() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object pollLast() {
      throw new UnsupportedOperationException();
   }

   @Override
   public NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
      // Range views from the underlying set are passed through
      // NavigableSetFilters.unmodifiableNavigableSet before they are returned.
      return NavigableSetFilters.unmodifiableNavigableSet(this.delegate.subSet(fromElement, fromInclusive, toElement, toInclusive));
   }

   @Override
   public NavigableSet headSet(Object toElement, boolean inclusive) {
      return NavigableSetFilters.unmodifiableNavigableSet(this.delegate.headSet(toElement, inclusive));
   }

   @Override
   public NavigableSet tailSet(Object fromElement, boolean inclusive) {
      return NavigableSetFilters.unmodifiableNavigableSet(this.delegate.tailSet(fromElement, inclusive));
   }
}

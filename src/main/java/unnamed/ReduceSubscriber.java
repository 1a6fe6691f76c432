/*
 * One rail's subscriber in a parallel reduce. It folds its own items into an accumulator, and on
 * completion merges that total with the other rails' totals through a shared slot in the parent.
 * The subscriber is itself the AtomicReference that holds its upstream Subscription, and dispose
 * and isDisposed act on that reference. All rails report errors through the parent's shared error
 * reference, so only the first error reaches downstream. The parent's pending counter lets the
 * last rail to finish either hand over the final value or complete downstream empty.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class ReduceSubscriber extends AtomicReference
    implements FlowableSubscriber, Disposable {

  private static final long serialVersionUID = -7954444275102466525L;

  public final ParallelReduceParent parent;
  public final ErrorCollector2 reducer;
  /**
   * Null means no item has arrived yet; the first item becomes the accumulator without calling the
   * reducer.
   */
  public Object accumulator;
  /**
   * Set once by onError or onComplete; after that, items and completions are ignored and further
   * errors go to RxJavaPlugins.
   */
  public boolean done;

  public ReduceSubscriber(final ParallelReduceParent parent, ErrorCollector2 reducer) {
    this.parent = parent;
    this.reducer = reducer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void dispose() {
    SubscriptionHelper.cancel(this);
  }

  @Override
  public boolean isDisposed() {
    return get() == SubscriptionHelper.CANCELLED;
  }

  @Override
  public void onNext(final Object value) {
    if (!this.done) {
      Object accumulator = this.accumulator;
      if (accumulator == null) {
        this.accumulator = value;
        return;
      }

      try {
        // Example with addition: items 3, 4 and 5 give an accumulator of 3, then 7, then 12.
        accumulator = reducer.apply(accumulator, value);
        Objects.requireNonNull(accumulator, "The reducer returned a null value");
        this.accumulator = accumulator;
      } catch (Throwable t) {
        // After a non-fatal reducer error, the upstream is cancelled and the error goes through
        // onError, which marks this rail done.
        Exceptions.throwIfFatal(t);
        ((Subscription) get()).cancel();
        onError(t);
      }
    }
  }

  @Override
  public void onSubscribe(final Subscription s) {
    // Requests Long.MAX_VALUE, which is unbounded, because a reduction must see every item;
    // setOnce keeps only the first subscription.
    SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
  }

  @Override
  public void onError(final Throwable t) {
    if (this.done) {
      RxJavaPlugins.onError(t);
    } else {
      this.done = true;
      final ParallelReduceParent p = this.parent;
      // The compareAndSet from null lets the first error win: it cancels the parent and is the
      // only error sent downstream. A different later error goes to RxJavaPlugins, and the same
      // instance seen again is dropped.
      if (p.error.compareAndSet(null, t)) {
        p.cancel();
        p.downstream.onError(t);
      } else {
        if (t != p.error.get()) {
          RxJavaPlugins.onError(t);
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onComplete() {
    if (!this.done) {
      this.done = true;
      Object value;
      Object accumulator = this.accumulator;
      final ParallelReduceParent p = this.parent;
      final AtomicReference slot = p.slots;
      final ReactiveSubscriber downstream = p.downstream;
      if (accumulator != null) {
        // pair this value with another rail's value and reduce, until no partner is waiting
        for (;;) {
          // Gets the shared pair or installs a new one; if another rail installs one first, the
          // compareAndSet fails and the loop retries.
          ReduceSlotPair curr = (ReduceSlotPair) slot.get();
          if (curr == null) {
            curr = new ReduceSlotPair();
            if (!slot.compareAndSet(null, curr)) {
              continue;
            }
          }

          int c;
          for (;;) {
            // Claims a position by raising the pair's claim counter: 0 means first and 1 means
            // second, while a counter already at 2 gives -1 for a full pair.
            c = curr.get();
            if (c >= 2) {
              c = -1;
              break;
            }
            if (curr.compareAndSet(c, c + 1)) {
              break;
            }
          }

          if (c < 0) {
            // pair already full: drop it and retry with a fresh one
            for (;;) {
              // Removes the full pair only if it is still installed; if another rail has already
              // replaced it, the loop stops and the outer loop retries.
              if (slot.compareAndSet(curr, null)) {
                break;
              }
              if (slot.get() != curr) {
                break;
              }
            }
            continue;
          }

          if (c == 0) {
            curr.first = accumulator;
          } else {
            curr.second = accumulator;
          }
          // count tracks completed writes, separately from claims, so the rail whose write brings
          // it to 2 knows both values are stored; that rail clears the slot and reduces the pair,
          // while the other rail leaves its value waiting and stops.
          if (curr.count.incrementAndGet() == 2) {
            for (;;) {
              if (slot.compareAndSet(curr, null)) {
                break;
              }
              final Object u = slot.get();
              if (u != curr) {
                break;
              }
            }
          } else {
            curr = null;
          }

          if (curr != null) {
            try {
              // Example with addition: rails holding 5 and 7 meet in one pair; the second writer
              // reduces them to 12, then loops again with 12 to pair with any rail still waiting.
              accumulator = p.reducer.apply(curr.first, curr.second);
              Objects.requireNonNull(accumulator, "The reducer returned a null value");
            } catch (Throwable t) {
              Exceptions.throwIfFatal(t);
              final AtomicReference err = p.error;
              // A reducer failure in the merge step follows the same first-error-wins rule as
              // onError, and the return skips the pending countdown.
              if (err.compareAndSet(null, t)) {
                p.cancel();
                downstream.onError(t);
              } else {
                if (t != err.get()) {
                  RxJavaPlugins.onError(t);
                }
              }
              return;
            }
          } else {
            break;
          }
        }
      }
      // pending counts rails that have not completed, so only the last one continues here. Any
      // pair left in the slot carries the combined total in first; an empty slot means no rail saw
      // an item, so downstream completes with no value.
      if (p.pending.decrementAndGet() == 0) {
        final ReduceSlotPair curr = (ReduceSlotPair) slot.get();

        slot.lazySet(null);
        if (curr != null) {
          value = curr.first;
          p.complete(value);
        } else {
          downstream.onComplete();
        }
      }
    }
  }
}

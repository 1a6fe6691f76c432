/*
 * The base for a future that completes from a list of input futures. runInputFutures attaches to
 * each input. Each finished input goes to collectOneValue, or its failure goes to
 * handleInputFailure. collectInputs calls finishCollection only once ck.d.l reports zero
 * remaining; that counter starts at the input count c. With allMustSucceed, the first input
 * failure becomes this future's exception and later new failures are only logged. Without it,
 * values are read together at the end. Cancelling this future cancels its inputs, and recordState
 * reports each stage to subclasses.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public abstract class FutureAggregator extends ck {


  /**
   * Shared across instances; it receives input Errors and failures that could not become this
   * future's result.
   */
  public static final xv8 logger = new xv8(FutureAggregator.class);

  /**
   * Cleared when an input turns out to be cancelled; afterDone and pendingToString read it once
   * into a local and tolerate null.
   */
  public pz7 futures;
  public final boolean allMustSucceed;

  public final boolean collectsValues;


  public FutureAggregator(
    pz7 futures, boolean allMustSucceed, boolean collectsValues) {
    super();
    // b holds the set of failures already seen and starts empty; c holds the number of inputs not
    // yet counted, starting at the input count.
    b = null;
    c = futures.size();
    this.futures = rgc.checkNotNull(futures);
    this.allMustSucceed = allMustSucceed;
    this.collectsValues = collectsValues;
  }

  @Override
  public final void afterDone() {
    super.afterDone();
    pz7 localFutures = futures;
    recordState(yj.OUTPUT_FUTURE_DONE);
    // Cancellation of this future is passed on to every input, keeping whether it was cancelled
    // with interruption.
    if (isCancelled() & (localFutures != null)) {
      boolean wasInterrupted = wasInterrupted();
      for (Object future : localFutures) {
        ((Future) future).cancel(wasInterrupted);
      }
    }
  }

  @Override
  public final String pendingToString() {
    pz7 localFutures = futures;
    if (localFutures != null) {
      return "futures=" + localFutures;
    }
    return super.pendingToString();
  }

  public final void collectInputs(
    pz7 futures) {
    int i = 0;
    // Only the call that sees zero remaining proceeds; earlier calls return without doing
    // anything.
    int localRemaining = ck.d.l(this);
    rgc.checkState(localRemaining >= 0, "Less than 0 remaining futures");
    if (localRemaining == 0) {
      // A null list is passed by the per-input path, where values were already collected, and when
      // values are not wanted; it skips the gathering loop.
      if (futures != null) {
        for (Object input : futures) {
          Future future = (Future) input;
          // Cancelled inputs are skipped but still advance i, so indexes stay aligned with the
          // input list.
          if (!future.isCancelled()) {
            try {
              collectOneValue(i, zzg.getUninterruptibly(future));
            } catch (ExecutionException e) {
              handleInputFailure(e.getCause());
            } catch (Throwable t) {
              handleInputFailure(t);
            }
          }
          i += 1;
        }
      }
      // Clears the seen-failure set before finishCollection and the final state report.
      b = null;
      finishCollection();
      recordState(yj.ALL_INPUT_FUTURES_PROCESSED);
    }
  }

  /**
   * With allMustSucceed, this tries to make t this future's exception. If a result was already
   * set, it walks t's cause chain against a shared set of seen throwables and logs t only when the
   * whole chain is new, so one failure reported through several inputs is logged once. Any Error
   * not logged there is logged below.
   */
  public final void handleInputFailure(Throwable t) {
    rgc.checkNotNull(t);

    if (allMustSucceed) {

      boolean credited = setException(t);
      if (!credited) {
        Set<Throwable> seen = b;
        // The set is created on the first uncredited failure and seeded with the cause chain of
        // the exception already set. It is installed through ck.d.g and then re-read from b, so
        // this call uses whichever set is stored there.
        if (seen == null) {
          seen = yke.newConcurrentHashSet();
          rgc.checkNotNull(seen);
          // Seed the set with the causal chain of the failure already set on this future
          if (!isCancelled()) {
            Throwable initialFailure = tryInternalFastPathGetFailure();
            Objects.requireNonNull(initialFailure);
            while (initialFailure != null && seen.add(initialFailure)) {
              initialFailure = initialFailure.getCause();
            }
          }
          ck.d.g(this, seen);
          seen = b;
          Objects.requireNonNull(seen);
        }
        Set<Throwable> localSeen = seen;
        Throwable current = t;
        while (current != null && localSeen.add(current)) {
          current = current.getCause();
        }
        // current reaches null only when every throwable in t's chain was new. For example, if t
        // wraps a cause already set on this future, the walk stops at that cause and t is not
        // logged here.
        if (current == null) {
          String message = (t instanceof Error)
            ? "Input Future failed with Error"
            : "Got more than one input Future failure. Logging failures after the first";
          logger.a().log(Level.SEVERE, message, t);
          return;
        }
      }
    }

    if (t instanceof Error) {
      logger.a().log(Level.SEVERE, "Input Future failed with Error", t);
    }
  }


  /**
   * Receives the value of the input at position index; it is called as each input finishes under
   * allMustSucceed, and otherwise all at once from collectInputs.
   */
  public abstract void collectOneValue(int index, Object returnValue);

  public abstract void finishCollection();

  /**
   * Enables subclasses to track the state of the aggregation operation.
   *
   * @param outcome This represents the point in its operation that the {@link
   *                FutureAggregator} has reached.
   */
  public abstract void recordState(yj outcome);

  /**
   * Attaches to all the underlying futures and collects their result as they complete.
   */
  public final void runInputFutures() {
    // Must run while futures is still set; an empty list finishes immediately, because no input
    // would ever bring the remaining count to zero.
    Objects.requireNonNull(futures);
    if (futures.isEmpty()) {
      finishCollection();
      return;
    }
    pz7 localFutures = futures;
    // Each input gets its own listener carrying its index, so values are collected as they arrive
    // and a failure can fail this future before the others finish.
    if (allMustSucceed) {
      int i = 0;
      for (Object input : localFutures) {
        ListenableFuture listenable = (ListenableFuture) input;
        final int index = i++;

        // Inputs that are already finished are handled inline instead of through a listener.
        if (listenable.isDone()) {
          handleCompletedFuture(index, listenable);
        } else {
          listenable.addListener(
            new xj(this, index, listenable, 0), cda.directExecutor());
        }
      }
    } else {
      // Otherwise one shared listener serves every input; values are read only at the end, and
      // only when collectsValues is set.
      pz7 collectValuesFuture =
        collectsValues ? localFutures : null;
      g0 listener = new g0(4, this, collectValuesFuture);

      for (Object input : localFutures) {
        ListenableFuture listenable = (ListenableFuture) input;
        if (listenable.isDone()) {
          // A finished input calls collectInputs directly, which counts it toward the remaining
          // total just as the listener would.
          collectInputs(collectValuesFuture);
        } else {
          listenable.addListener(listener, cda.directExecutor());
        }
      }
    }
  }

  public final void handleCompletedFuture(int index, ListenableFuture listenable) {
    try {
      if (listenable.isCancelled()) {
        // A cancelled input cancels this future without interruption; futures is cleared first, so
        // afterDone does not cancel the inputs again.
        futures = null;
        cancel(false);
      } else {
        try {
          collectOneValue(index, zzg.getUninterruptibly(listenable));
        } catch (ExecutionException e) {
          handleInputFailure(e.getCause());
        } catch (Throwable t) {
          handleInputFailure(t);
        }
      }
    } finally {
      // Runs in finally, so this input is always counted toward the remaining total even when
      // collectOneValue throws.
      collectInputs(null);
    }
  }
}

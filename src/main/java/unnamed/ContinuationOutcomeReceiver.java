/*
 * Bridges a one-shot platform outcome callback to a Kotlin continuation. The inherited
 * AtomicBoolean records whether an outcome has arrived, so only the first onError or onResult
 * resumes the continuation and any later call is dropped.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {

    @NotNull
    private final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(@NotNull Continuation<Object> continuation) {
        // False means no outcome has been delivered yet.
        super(false);
        this.continuation = continuation;
    }

    public void onError(@NotNull Throwable error) {
        // compareAndSet lets exactly one caller win even when both callbacks race on different
        // threads.
        if (compareAndSet(false, true)) {
            // Wrapped with createFailure so resumeWith sees a failed result rather than a success
            // value.
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}

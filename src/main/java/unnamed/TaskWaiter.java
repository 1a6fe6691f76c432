/*
 * Blocks a thread until a Play services task ends. Success, failure and cancellation each release
 * the one-count latch, so await returns on any outcome without telling which one.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskWaiter implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * Returns false if the time runs out before the task ends. After release, every await returns
     * at once.
     */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }

    public void await() throws InterruptedException {
        latch.await();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        latch.countDown();
    }

    @Override
    public void onSuccess(Object o) {
        latch.countDown();
    }
}

/*
 * Choreographer frame callback whose kind, fixed by the constructor used, picks one of two jobs.
 * Kind 0 resumes a waiting coroutine with the frame time. Kind 1 posts a ContextTask to the main
 * thread after a random delay. The target field holds the continuation or the Context, and doFrame
 * casts it back according to kind.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackTask(CancellableContinuation continuation) {
        this.kind = 0;
        this.target = continuation;
    }

    @Override
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CancellableContinuation) obj).resumeUndispatched(Dispatchers.getMain(), j);
                return;
            default:
                Context context = (Context) obj;
                // From API 28 the handler comes from HandlerFactory.createAsync; below that a
                // plain Handler on the main looper is used.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // posts after a random delay of 5 to 6 seconds
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask(context, 4), nextInt + 5000);
                return;
        }
    }

    public FrameCallbackTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }
}

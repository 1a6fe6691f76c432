/*
 * Executor that posts each command to an Android Handler's queue, so the command runs later on
 * that Handler's thread.
 */
package unnamed;

import android.os.Handler;
import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor
{
    public final Handler handler;

    public HandlerExecutor( Handler handler ) {
        this.handler = Preconditions.checkNotNull( handler );
    }

    @Override
    public void execute( Runnable command ) {
        // Handler.post returns false when the looper is quitting; this is turned into a
        // RejectedExecutionException.
        if( !this.handler.post( Preconditions.checkNotNull( command ) ) ) {
            throw new RejectedExecutionException( this.handler + " is shutting down" );
        }
    }
}

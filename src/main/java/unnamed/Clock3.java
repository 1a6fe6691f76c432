/*
 * Clock abstraction for wall time, elapsed realtime and uptime, handler creation and thread-block
 * notification; DEFAULT holds one shared DefaultClock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public interface Clock3
{
	Clock3 DEFAULT = new DefaultClock();

	long currentTimeMillis();

	ClockHandler createHandler( Looper looper, @Nullable Handler.Callback callback );

	long elapsedRealtime();

	void onThreadBlocked();

	long uptimeMillis();
}

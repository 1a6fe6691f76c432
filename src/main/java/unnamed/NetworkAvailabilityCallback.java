package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A network callback that, once a network is available, runs the tasks of every session of the
 * {@link NetworkEngine} and posts to each session's poster.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
  public final NetworkEngine engine;

  public NetworkAvailabilityCallback(NetworkEngine engine) {
    this.engine = engine;
  }

  @Override
  public final void onAvailable(Network network) {
    super.onAvailable(network);

    try {
      // A copy-on-write list is iterated over a snapshot, so sessions added or removed during the
      // loop do not break the iteration.
      for (Session session : (CopyOnWriteArrayList<Session>) engine.sessionStore.sessions) {
        session.startTask.execute();
        session.stopTask.execute();

        SessionPoster poster = session.poster;
        poster.handler.post(new PosterRunnable(poster));
      }
    } catch (Exception e) {
      EngineLogger logger = engine.logger;
      // One exception ends the loop and skips the remaining sessions. It is logged with its stack
      // trace.
      LogPrinter.print(6, null, e + " - " + Log.getStackTraceString(e), logger.tag);
    }
  }
}

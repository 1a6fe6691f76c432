/*
 * Per-stream callbacks for reset, data, header and request events, each keyed by stream id. The
 * data and header callbacks also receive whether input for the stream has finished. CANCEL is a
 * shared CancelFrameHandler instance.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FrameHandler {
  @NotNull
  FrameHandlerCompanion Companion = FrameHandlerCompanion.INSTANCE;

  void onReset(int streamId, @NotNull StreamErrorCode errorCode);

  boolean onData(int streamId, @NotNull BufferedSource2 source, int length, boolean inFinished) throws IOException;

  boolean onHeaders(int streamId, @NotNull List<HeaderEntry> headerBlock, boolean inFinished);

  boolean onRequest(int streamId, @NotNull List<HeaderEntry> requestHeaders);

  @NotNull
  FrameHandler CANCEL = new CancelFrameHandler();

}

/*
 * Completion callback that cancels a channel with the failure it receives, unless that side is
 * already closed. Mode 0 checks the read side, and any other mode checks the write side.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelCloseHandler implements Function1 {

  public final int mode;

  public final DataChannel channel;

  
  public ChannelCloseHandler(final DataChannel channel, final int mode) {
    this.mode = mode;
    this.channel = channel;
  }

  @Override
  public final Object invoke(Object invoke0) {
      switch (mode) {
          case 0:
              Throwable th2 = (Throwable) invoke0;
              // A null cause leaves the channel untouched, so only a real failure is propagated as
              // a cancellation.
              if (th2 != null && !channel.isClosedForRead()) {
                  channel.cancel(th2);
              }
              return Unit.INSTANCE;
          default:
              Throwable th = (Throwable) invoke0;
              if (th != null && !channel.isClosedForWrite()) {
                  channel.cancel(th);
              }
              return Unit.INSTANCE;
      }
  }
}

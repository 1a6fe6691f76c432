package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A coroutine scope that also exposes getIncoming and getDeserializer.
 */
public interface MessageSession extends CoroutineScope2 {
  @Override
  @NotNull
  ac3 getCoroutineContext();

  @NotNull
  rw5 getIncoming();

  @NotNull
  Function22 getDeserializer();
}

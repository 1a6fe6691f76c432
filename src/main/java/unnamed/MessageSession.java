/*
 * Coroutine scope that also exposes an incoming rw5 stream and a Function2 deserializer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;

public interface MessageSession extends CoroutineScope {
  @Override
  @NotNull
  CoroutineContext getCoroutineContext();

  @NotNull
  rw5 getIncoming();

  @NotNull
  Function2 getDeserializer();
}

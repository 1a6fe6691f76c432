/*
 * Declares a default MessageLite instance getter and an initialization check.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public interface InitializableMessage {
  public MessageLite getDefaultInstanceForType();

  public boolean isInitialized();
}

/*
 * Abstract contract for protobuf extension handling. Subclasses write an extension map entry
 * through a Writer and find an extension by field number in a registry for a given default
 * instance. They also implement two further abstract members, one taking a message and one taking
 * parsing input.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import java.io.IOException;
import java.util.Map;

/**
 * Implemented by classes which can query, parse and store extensions into a message.
 */
public abstract class ExtensionSchema {
  public abstract FieldSet b(Object message);

  public abstract Object c(
          androidx.datastore.preferences.protobuf.i input,
          Extension extensionContainer,
          ExtensionRegistryLite extensionRegistry,
          FieldSet extensions,
          Object unknownFields);

  public abstract void serializeExtension(Writer writer, Map.Entry extension) throws IOException;

  public abstract Extension findExtensionByNumber(
          ExtensionRegistryLite extensionRegistry, MessageLite defaultInstance, int number);
}

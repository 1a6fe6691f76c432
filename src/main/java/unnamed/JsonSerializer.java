/*
 * Declares conversion of an object, given its declared Type and a serialization context, into a
 * JsonNode.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonSerializer {
    JsonNode serialize(Object obj, Type type, SerializationContext context);
}

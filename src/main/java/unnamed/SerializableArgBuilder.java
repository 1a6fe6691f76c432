/*
 * Declares a builder step that takes a Serializable argument and returns a builder.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableArgBuilder {
    public abstract SerializableArgBuilder withArgument(Serializable name);
}

/*
 * Serialization proxy for a map. writeExternal writes a zero flags byte, the entry count, then
 * each key followed by its value. readExternal checks that header and rebuilds the entries through
 * MapBuilders. readResolve then returns the rebuilt map in place of this proxy, so deserializing
 * yields the map itself.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class MapSerializer implements Externalizable {
    private static final long serialVersionUID = 0;
    @NotNull
    private Map<?, ?> map;
    @NotNull
    public static final MapCompanion Companion = new MapCompanion(null);

    private final Object readResolve() {
        return this.map;
    }

    @Override // java.io.Externalizable
    public void readExternal(@NotNull ObjectInput input) throws IOException, ClassNotFoundException {
        input.getClass();
        // Any nonzero flags byte is rejected, because writeExternal writes only 0.
        byte flags = input.readByte();
        if (flags != 0) {
            throw new InvalidObjectException(Messages.withPrefix(flags, "Unsupported flags value: "));
        }
        int size = input.readInt();
        // A negative count is rejected before anything is built. A count of 0 reads no entries.
        if (size < 0) {
            throw new InvalidObjectException(StringBuilders.concat("Illegal size value: ", size, '.'));
        }
        Map builder = MapBuilders.createMapBuilder(size);
        for (int i = 0; i < size; i++) {
            // Keys and values are read in the order writeExternal wrote them. Under Map.put rules,
            // a repeated key keeps its later value.
            builder.put(input.readObject(), input.readObject());
        }
        this.map = MapBuilders.build(builder);
    }

    @Override // java.io.Externalizable
    public void writeExternal(@NotNull ObjectOutput output) throws IOException {
        output.getClass();
        output.writeByte(0);
        output.writeInt(this.map.size());
        for (Map.Entry<?, ?> entry : this.map.entrySet()) {
            output.writeObject(entry.getKey());
            output.writeObject(entry.getValue());
        }
    }

    public MapSerializer(@NotNull Map<?, ?> map) {
        map.getClass();
        this.map = map;
    }

    /**
     * Externalizable needs a public no-arg constructor. It creates the instance with an empty map,
     * which readExternal then replaces.
     */
    public MapSerializer() {
        this(MapDefaults.emptyMap());
    }

    public static final class MapCompanion {
        public MapCompanion(DefaultConstructorMarker marker) {
        }
    }
}

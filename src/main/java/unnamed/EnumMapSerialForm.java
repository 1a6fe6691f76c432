package unnamed;

import java.io.Serializable;
import java.util.EnumMap;

public final class EnumMapSerialForm implements Serializable {
    /**
     * A fixed serialVersionUID of 0 must stay unchanged for earlier serialized streams to
     * deserialize.
     */
    private static final long serialVersionUID = 0L;

    public final EnumMap enumMap;

    public EnumMapSerialForm(EnumMap enumMap) {
        this.enumMap = enumMap;
    }

    // Replaces this serialized form with the immutable map on deserialization
    public Object readResolve() {
        return com.google.common.collect.Maps.immutableEnumMap(enumMap);
    }
}

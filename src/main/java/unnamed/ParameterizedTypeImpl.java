/*
 * Immutable implementation of a reflective parameterized type, holding a raw type, an optional
 * owner and the type arguments. The constructor validates and canonicalizes the owner, the raw
 * type and each argument through TypeUtils. equals compares against any ParameterizedType
 * implementation, not only this class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] actualTypeArguments;

    /**
     * Creates a new parameterized type
     *
     * @param ownerType the owner type
     * @param rawType the raw type.
     */
    public ParameterizedTypeImpl(Type ownerType, Class<?> rawType, Type... actualTypeArguments) {
        Objects.requireNonNull(rawType);
        // A null owner is allowed only when TypeUtils says the raw type needs none.
        if (ownerType == null && TypeUtils.requiresOwnerType(rawType)) {
            Logger.fail("Must specify owner type for " + rawType);
            throw null;
        }

        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // Cloning first means later edits to the caller's varargs array cannot reach this object,
        // and the canonicalized values below replace entries in the copy, not in the caller's
        // array.
        this.actualTypeArguments = actualTypeArguments.clone();
        for (int t = 0, length = this.actualTypeArguments.length; t < length; t++) {
            Objects.requireNonNull(this.actualTypeArguments[t]);
            TypeUtils.checkTypeArgument(this.actualTypeArguments[t]);
            this.actualTypeArguments[t] = TypeUtils.canonicalize(this.actualTypeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return (Type[]) this.actualTypeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType &&
                TypeUtils.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.actualTypeArguments)
                ^ this.rawType.hashCode()
                ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = this.actualTypeArguments.length;
        if (length == 0) {
            return TypeUtils.typeToString(this.rawType);
        }

        // Capacity is a size hint of 30 characters per part, so two arguments give (2 + 1) * 30 =
        // 90. The output is the raw type, "<", the arguments joined by ", ", then ">".
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtils.typeToString(this.rawType)).append("<").append(TypeUtils.typeToString(this.actualTypeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypeUtils.typeToString(this.actualTypeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}

/*
 * Wraps an optional origin associated product id as a value object whose equality is defined
 * against any OriginProductInfo.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ExternalPRequestContext extends OriginProductInfo {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    @Nullable
    public Integer getOriginAssociatedProductId() {
        return originAssociatedProductId;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{"
                     + "originAssociatedProductId=" + originAssociatedProductId
                     + "}";
    }

    /**
     * Equality looks only at the id returned by getOriginAssociatedProductId, so this object
     * equals any OriginProductInfo with the same id, and a null id matches a null id.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OriginProductInfo) {
            OriginProductInfo that = (OriginProductInfo) o;
            return originAssociatedProductId == null
                            ? that.getOriginAssociatedProductId() == null
                            : originAssociatedProductId.equals(that.getOriginAssociatedProductId());
        }
        return false;
    }

    /**
     * Example: a null id gives 1000003 ^ 0 = 1000003. A non-null id has its hashCode XORed into
     * 1000003.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (originAssociatedProductId == null) ? 0 : originAssociatedProductId.hashCode();
        return h$;
    }
}

/*
 * Value object that pairs a creative type with a URL, both nullable, with equality, hashing and a
 * string form built from the two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StaticResource implements ResourceDescriptor {
    public final String creativeType;
    public final String url;

    public StaticResource(String creativeType, String url) {
        this.creativeType = creativeType;
        this.url = url;
    }

    public final String getCreativeType() {
        return this.creativeType;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticResource)) {
            return false;
        }
        StaticResource staticResource = (StaticResource) other;
        // Intrinsics.areEqual treats two nulls as equal, so the comparison stays null-safe field
        // by field.
        if (!Intrinsics.areEqual(this.creativeType, staticResource.creativeType)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, staticResource.url);
    }

    @Override
    public int hashCode() {
        String str = this.creativeType;
        // Nulls hash as 0, so with both fields null the result is 0*31+0 = 0. Weighting
        // creativeType by 31 means the two fields are not interchangeable in the hash.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringConcat.concat("StaticResource(creativeType=", this.creativeType, ", url=", this.url, ")");
    }
}

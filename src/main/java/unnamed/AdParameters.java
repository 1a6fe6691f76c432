/*
 * Immutable value for an ad request's type, height, width, location and impression depth. equals
 * compares all five fields, and hashCode folds the same five fields with the multiply-by-31
 * scheme, so equal instances hash alike.
 */
package unnamed;

/**
 * Ad Parameter 정의
 */
public final class AdParameters {

    public final AdType adType;
    /**
     * Height and width are boxed and may be null; equals and hashCode both accept null for them.
     */
    public final Integer height;
    public final Integer width;
    public final String location;
    public final int impDepth;

    public AdParameters(AdType adType, Integer height, Integer width, String location, int impDepth) {
        this.adType = adType;
        this.height = height;
        this.width = width;
        this.location = location;
        this.impDepth = impDepth;
    }

    public final AdType getAdType() {
        return this.adType;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final int getImpDepth() {
        return this.impDepth;
    }

    public final String getLocation() {
        return this.location;
    }

    public final Integer getWidth() {
        return this.width;
    }
    /**
     * The four object fields are compared through EqualityChecks.areEqual and impDepth by value;
     * the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AdParameters adParameters;
        if (!(other instanceof AdParameters)) {
            return false;
        }
        adParameters = (AdParameters) other;
        if (!EqualityChecks.areEqual(this.adType, adParameters.adType)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.height, adParameters.height)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.width, adParameters.width)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.location, adParameters.location)) {
            return false;
        }
        if (this.impDepth != adParameters.impDepth) {
            return false;
        }
        return true;
    }

    /**
     * For example, with adType hash h, null height, width and location, and impDepth 2, the result
     * is (((h*31+0)*31+0)*31+0)*31+2. adType is hashed without a null check, so it must be
     * non-null here.
     */
    public int hashCode() {
        int result = this.adType.hashCode();
        int locationHash = 0;
        int heightPart = (result * 31) + (this.height == null ? 0 : this.height.hashCode());
        Integer widthValue = this.width;
        result = (heightPart * 31) + (widthValue == null ? 0 : widthValue.hashCode());
        String locationValue = this.location;
        if (locationValue != null) {
            locationHash = locationValue.hashCode();
        }
        return (((result * 31) + locationHash) * 31) + Integer.hashCode(this.impDepth);
    }

    public String toString() {
        return "AdParameters(adType=" + this.adType + ", height=" + this.height + ", width=" + this.width + ", location=" + this.location + ", impDepth=" + this.impDepth + ')';
    }
}

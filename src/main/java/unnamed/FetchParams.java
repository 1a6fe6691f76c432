/*
 * Immutable set of ad-fetch request parameters that turns itself into a string map and compares by
 * value. Five fields must be non-null at construction. Only sessionId may be null, and equals,
 * hashCode and toString all handle that case.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchParams {
    public final String adId;
    public final String country;
    public final String deviceId;
    public final String osVersion;
    public final String sdkVersion;
    public final String sessionId;

    public FetchParams(String sdkVersion, String deviceId, String osVersion, String adId, String country, String sessionId) {
        // A null in any of the first five arguments throws NullPointerException before any field
        // is assigned; sessionId is not checked.
        Objects.requireNonNull(sdkVersion); Objects.requireNonNull(deviceId); Objects.requireNonNull(osVersion); Objects.requireNonNull(adId); Objects.requireNonNull(country);
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
        this.osVersion = osVersion;
        this.adId = adId;
        this.country = country;
        this.sessionId = sessionId;
    }

    /**
     * Returns seven entries in the listed order: the six fields plus a constant "os" entry with
     * the value "android". sessionId is put in as it is, so the map can hold a null value.
     */
    public final Map<String, String> toMap() {
        return MapsKt.mapOf(
            TuplesKt.to("sdkVersion", this.sdkVersion),
            TuplesKt.to("deviceId", this.deviceId),
            TuplesKt.to("os", "android"),
            TuplesKt.to("osVersion", this.osVersion),
            TuplesKt.to("adId", this.adId),
            TuplesKt.to("country", this.country),
            TuplesKt.to("sessionId", this.sessionId)
        );
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchParams)) {
            return false;
        }
        FetchParams fetchParams = (FetchParams) obj;
        // Intrinsics.areEqual compares null-safely; this matters only for sessionId, because the
        // other fields were checked to be non-null.
        if (!Intrinsics.areEqual(this.sdkVersion, fetchParams.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, fetchParams.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, fetchParams.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, fetchParams.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, fetchParams.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, fetchParams.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme over the five required fields, then adds sessionId's hash,
        // which counts as 0 when sessionId is null; with a null sessionId the result is just the
        // scaled sum of the other five.
        return (this.sessionId == null ? 0 : this.sessionId.hashCode()) + (((((this.sdkVersion.hashCode() * 31 + this.deviceId.hashCode()) * 31 + this.osVersion.hashCode()) * 31 + this.adId.hashCode()) * 31 + this.country.hashCode()) * 31);
    }

    public final String toString() {
        return "FetchParams(sdkVersion=" + this.sdkVersion + ", deviceId=" + this.deviceId + ", osVersion=" + this.osVersion + ", adId=" + this.adId + ", country=" + this.country + ", sessionId=" + this.sessionId + ")";
    }
}

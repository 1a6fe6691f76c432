package unnamed;

import java.util.Map;

public final class FetchParams {
    public final String adId;
    public final String country;
    public final String deviceId;
    public final String osVersion;
    public final String sdkVersion;
    public final String sessionId;

    /**
     * Argument order is sdkVersion, deviceId, osVersion, adId, country, sessionId, which differs
     * from the field declaration order.
     */
    public FetchParams(String str, String str2, String str3, String str4, String str5, String str6) {
        // Only the first five arguments are checked; sessionId is not among them.
        HashUtils.checkNotNull(str, str2, str3, str4, str5);
        this.sdkVersion = str;
        this.deviceId = str2;
        this.osVersion = str3;
        this.adId = str4;
        this.country = str5;
        this.sessionId = str6;
    }

    public final Map toMap() {
        // "os" is always the literal "android" and not a field. The other six keys match the field
        // names.
        return pk9.mapOf(
            PairUtils.to("sdkVersion", this.sdkVersion),
            PairUtils.to("deviceId", this.deviceId),
            PairUtils.to("os", "android"),
            PairUtils.to("osVersion", this.osVersion),
            PairUtils.to("adId", this.adId),
            PairUtils.to("country", this.country),
            PairUtils.to("sessionId", this.sessionId)
        );
    }

    /**
     * Compares all six fields and must stay in step with hashCode so equal objects hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchParams)) {
            return false;
        }
        FetchParams fetchParams = (FetchParams) obj;
        if (!xc8.areEqual(this.sdkVersion, fetchParams.sdkVersion)) {
            return false;
        }
        if (!xc8.areEqual(this.deviceId, fetchParams.deviceId)) {
            return false;
        }
        if (!xc8.areEqual(this.osVersion, fetchParams.osVersion)) {
            return false;
        }
        if (!xc8.areEqual(this.adId, fetchParams.adId)) {
            return false;
        }
        if (!xc8.areEqual(this.country, fetchParams.country)) {
            return false;
        }
        if (!xc8.areEqual(this.sessionId, fetchParams.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with sdkVersion.hashCode() * 31, then folds in the fields in constructor order
        // with multiplier 31, adding sessionId last.
        return this.sessionId.hashCode() + pcj.a(this.country, pcj.a(this.adId, pcj.a(this.osVersion, pcj.a(this.deviceId, this.sdkVersion.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        String str = this.sdkVersion;
        String str2 = this.deviceId;
        String str3 = this.osVersion;
        String str4 = this.adId;
        String str5 = this.country;
        String str6 = this.sessionId;
        // Output includes every field value, deviceId and adId among them.
        StringBuilder sb2 = kv0.u("FetchParams(sdkVersion=", str, ", deviceId=", str2, ", osVersion=");
        kv0.B(sb2, str3, ", adId=", str4, ", country=");
        return kv0.p(sb2, str5, ", sessionId=", str6, ")");
    }
}

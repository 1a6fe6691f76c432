/*
 * Immutable event record for an ad auction's impressions, holding the auction id, the impression
 * ids, four optional error strings and an optional mediation value. equals and hashCode use all
 * seven fields, and toString prints them in constructor order. toMap flattens the error fields
 * into three string entries and merges them with EventExtras.extras(this). The second constructor
 * fills Kotlin default arguments, where bits in its mask replace error fields with null.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImpressionEventPayload extends EventPayload implements MediationHolder {
    /**
     * May be null; equals, hashCode and getMediation all tolerate that.
     */
    public final Clock2 mediation;
    public final String auctionId;
    public final List impressionIds;
    public final String errorString;
    public final String errorCode;
    public final String errorConstant;
    public final String errorCauseDescription;

    @Override
    public boolean equals(Object object) {
        // Compares the same seven fields as hashCode, in a different order, using null-safe
        // areEqual, so equal objects always get equal hashes.
        return this == object || ((object instanceof ImpressionEventPayload) && Intrinsics.areEqual(this.auctionId, ((ImpressionEventPayload) object).auctionId) && Intrinsics.areEqual(this.impressionIds, ((ImpressionEventPayload) object).impressionIds) && Intrinsics.areEqual(this.errorString, ((ImpressionEventPayload) object).errorString) && Intrinsics.areEqual(this.errorCode, ((ImpressionEventPayload) object).errorCode) && Intrinsics.areEqual(this.errorConstant, ((ImpressionEventPayload) object).errorConstant) && Intrinsics.areEqual(this.errorCauseDescription, ((ImpressionEventPayload) object).errorCauseDescription) && Intrinsics.areEqual(this.mediation, ((ImpressionEventPayload) object).mediation));
    }

    @Override
    public Clock2 getMediation() {
        return this.mediation;
    }

    @Override
    public int hashCode() {
        // auctionId and impressionIds are dereferenced without null checks, so both must be
        // non-null; each later field adds 0 when null.
        int iHashCode = ((this.auctionId.hashCode() * 31) + this.impressionIds.hashCode()) * 31;
        String str = this.errorString;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorCode;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.errorConstant;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.errorCauseDescription;
        return ((iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31) + (this.mediation != null ? this.mediation.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("ImpressionEventPayload(auctionId=", this.auctionId, ", impressionIds=", this.impressionIds, ", errorString=");
        Appenders.appendAll(builder, this.errorString, ", errorCode=", this.errorCode, ", errorConstant=");
        Appenders.appendAll(builder, this.errorConstant, ", errorCauseDescription=", this.errorCauseDescription, ", mediation=");
        return builder.append(this.mediation).append(")").toString();
    }

    @Override
    public Map toMap() {
        // Null and empty strings are both treated as absent.
        boolean hasErrorString = this.errorString != null && this.errorString.length() != 0;
        boolean hasCause = this.errorCauseDescription != null && this.errorCauseDescription.length() != 0;
        // CB_ERROR joins message and cause with a space when both are present, otherwise uses
        // whichever is present, otherwise an empty string. For example, "Timeout" and "no fill"
        // give "Timeout no fill", and "Timeout" with an empty cause gives "Timeout".
        Pair pair = PairUtils.to("CB_ERROR", hasErrorString && hasCause ? NullChecks2.join(this.errorString, " ", this.errorCauseDescription) : hasErrorString ? this.errorString : hasCause ? this.errorCauseDescription : "");
        String str = this.errorCode;
        // A missing code or constant becomes an empty string, so these keys are written even when
        // the fields are null.
        Pair pair3 = PairUtils.to("CB_ERROR_CODE", str == null ? "" : str);
        String str5 = this.errorConstant;
        Pair pair2 = PairUtils.to("CB_ERROR_CONSTANT", str5 != null ? str5 : "");
        // plus lets the right-hand map win, so any CB_ERROR, CB_ERROR_CODE or CB_ERROR_CONSTANT
        // entry in the extras replaces the value built here.
        return MapsKt.plus(MapsKt.mapOf(pair, pair3, pair2), EventExtras.extras(this));
    }

    public ImpressionEventPayload(String auctionId, List impressionIds, String errorString, String errorCode, String errorConstant, String errorCauseDescription, Clock2 mediation) {
        this.auctionId = auctionId;
        this.impressionIds = impressionIds;
        this.errorString = errorString;
        this.errorCode = errorCode;
        this.errorConstant = errorConstant;
        this.errorCauseDescription = errorCauseDescription;
        this.mediation = mediation;
    }

    public ImpressionEventPayload(String str, List list, String str3, String str4, String str5, String str6, Clock2 mediation, int i, DefaultConstructorMarker p8) {
        // Mask bits 4, 8, 16 and 32 null out errorString, errorCode, errorConstant and
        // errorCauseDescription. Bits 1 and 2 are not checked, so auctionId and impressionIds are
        // taken as passed. For example, mask 12 (4 + 8) drops errorString and errorCode and keeps
        // the other two.
        this(str, list, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, mediation);
    }
}

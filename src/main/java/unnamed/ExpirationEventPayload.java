/*
 * Holds the details of one expiration event (auction id, impression ids, optional error texts and
 * mediation info) as an immutable value and turns them into an analytics map. toAnalyticsMap folds
 * the error string and cause into one CB_ERROR text and maps a null code or constant to an empty
 * string. It then adds the fields from CommonAnalytics.fieldsOf. equals and hashCode both cover
 * all seven fields, so payloads built from equal values compare equal and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpirationEventPayload extends BasePayload implements AnalyticsProvider {

   public final String auctionId;

   public final List impressionIds;

   public final String errorString;

   public final String errorCode;

   public final String errorConstant;

   public final String errorCauseDescription;

   public final MediationInfo mediation;

   // Bits 4, 8, 0x10 and 0x20 of the mask select null defaults for the optional error fields.
   public ExpirationEventPayload(String auctionId, List impressionIds, String errorString, String errorCode, String errorConstant, String errorCauseDescription, MediationInfo mediation, int defaults, DefaultConstructorMarker marker) {
      // Only the four error fields can default: auctionId, impressionIds and mediation pass
      // through whatever the mask holds, and the marker is not used. For example, defaults = 0x0C
      // (4 | 8) nulls errorString and errorCode but keeps the constant and the cause.
      this(auctionId, impressionIds, (defaults & 4) != 0 ? null : errorString, (defaults & 8) != 0 ? null : errorCode,
              (defaults & 0x10) != 0 ? null : errorConstant, (defaults & 0x20) != 0 ? null : errorCauseDescription, mediation);
   }

   @Override
   public Map toAnalyticsMap() {
      // The CB_ERROR text depends on which parts are non-empty, and null counts as empty. If both
      // the string and the cause are non-empty, they go to Texts.concat with a single space
      // between them, e.g. "Timeout" and "no fill". If only one is non-empty, that one is used. If
      // neither is, the text is "".
      String errorString = this.errorString;
      String fallback = "";
      String errorCauseDescription;
      String errorText;
      if (errorString != null && errorString.length() != 0 && (errorCauseDescription = this.errorCauseDescription) != null && errorCauseDescription.length() != 0) {
         errorText = Texts.concat(this.errorString, " ", this.errorCauseDescription);
      } else {
         String currentErrorString = this.errorString;
         if (currentErrorString != null && currentErrorString.length() != 0) {
            errorText = this.errorString;
         } else {
            String currentCause = this.errorCauseDescription;
            errorText = currentCause != null && currentCause.length() != 0 ? this.errorCauseDescription : "";
         }
      }
      AdUnitAdapter errorEntry = PairUtils.to("CB_ERROR", errorText);
      String errorCode = this.errorCode;
      // A null code becomes "" so the CB_ERROR_CODE entry never holds null; the constant gets the
      // same treatment through fallback.
      AdUnitAdapter errorCodeEntry = PairUtils.to("CB_ERROR_CODE", errorCode == null ? "" : errorCode);
      String errorConstant = this.errorConstant;
      // The three error entries form the base map, and the shared fields from
      // CommonAnalytics.fieldsOf are added to it.
      return MapOps.plus(MapOps.mapOf(errorEntry, errorCodeEntry, PairUtils.to("CB_ERROR_CONSTANT", errorConstant != null ? errorConstant : fallback)), CommonAnalytics.fieldsOf(this));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExpirationEventPayload)) {
         return false;
      }
      ExpirationEventPayload payload = (ExpirationEventPayload) other;
      // Fields are checked in declaration order, and the first mismatch returns false.
      if (!ObjectEquality.areEqual(this.auctionId, payload.auctionId)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.impressionIds, payload.impressionIds)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.errorString, payload.errorString)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.errorCode, payload.errorCode)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.errorConstant, payload.errorConstant)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.errorCauseDescription, payload.errorCauseDescription)) {
         return false;
      }
      if (!ObjectEquality.areEqual(this.mediation, payload.mediation)) {
         return false;
      }
      return true;
   }

   @Override
   public MediationInfo getMediation() {
      return this.mediation;
   }

   @Override
   public int hashCode() {
      // auctionId is hashed directly, so it must be non-null here. Each nullable field adds 0 when
      // null, and the running value is multiplied by 31 before the next field is added.
      int result = HashUtils.combine(this.auctionId.hashCode() * 31, 31, this.impressionIds);
      String errorString = this.errorString;
      int withErrorString = (result + (errorString == null ? 0 : errorString.hashCode())) * 31;
      String errorCode = this.errorCode;
      int withErrorCode = (withErrorString + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
      String errorConstant = this.errorConstant;
      int withErrorConstant = (withErrorCode + (errorConstant == null ? 0 : errorConstant.hashCode())) * 31;
      String errorCauseDescription = this.errorCauseDescription;
      int withCause = (withErrorConstant + (errorCauseDescription == null ? 0 : errorCauseDescription.hashCode())) * 31;
      MediationInfo mediation = this.mediation;
      return withCause + (mediation != null ? mediation.hashCode() : 0);
   }

   @Override
   public String toString() {
      String auctionId = this.auctionId;
      List impressionIds = this.impressionIds;
      String errorString = this.errorString;
      String errorCode = this.errorCode;
      String errorConstant = this.errorConstant;
      String errorCauseDescription = this.errorCauseDescription;
      MediationInfo mediation = this.mediation;
      // The text lists every field in declaration order, from auctionId through mediation.
      StringBuilder builder = ErrorReporter.builderOf("ExpirationEventPayload(auctionId=", auctionId, ", impressionIds=", impressionIds, ", errorString=");
      StringBuilders.appendPairs(builder, errorString, ", errorCode=", errorCode, ", errorConstant=");
      StringBuilders.appendPairs(builder, errorConstant, ", errorCauseDescription=", errorCauseDescription, ", mediation=");
      return builder.append(mediation).append(")").toString();
   }

   /**
    * Stores each argument as given, with no null checks, so callers decide which error fields stay
    * null.
    */
   public ExpirationEventPayload(String auctionId, List impressionIds, String errorString, String errorCode, String errorConstant, String errorCauseDescription, MediationInfo mediation) {
      super();
      this.auctionId = auctionId;
      this.impressionIds = impressionIds;
      this.errorString = errorString;
      this.errorCode = errorCode;
      this.errorConstant = errorConstant;
      this.errorCauseDescription = errorCauseDescription;
      this.mediation = mediation;
   }
}

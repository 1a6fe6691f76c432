/*
 * Immutable key of three ints whose equality, hash and text form all use every field.
 */
package unnamed;

public final class CcId {
    public final int campaignId;
    public final int campaignVersion;
    public final int creativeId;

    public CcId(int campaignId, int campaignVersion, int creativeId) {
        this.campaignId = campaignId;
        this.campaignVersion = campaignVersion;
        this.creativeId = creativeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, so any other type is never equal.
        if (obj != null && CcId.class == obj.getClass()) {
            CcId ccId = (CcId) obj;
            return this.campaignId == ccId.campaignId && this.campaignVersion == ccId.campaignVersion && this.creativeId == ccId.creativeId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for (1, 2, 3) it gives ((1*31)+2)*31+3 = 1026.
        return (((this.campaignId * 31) + this.campaignVersion) * 31) + this.creativeId;
    }

    @Override
    public final String toString() {
        // For (1, 2, 3) the text is built as "CcId{campaignId=1, campaignVersion=2, creativeId=3",
        // and the last step closes it with '}'.
        StringBuilder sb = new StringBuilder("CcId{campaignId=");
        sb.append(this.campaignId);
        sb.append(", campaignVersion=");
        sb.append(this.campaignVersion);
        sb.append(", creativeId=");
        return StringBuilders.appendAndClose(sb, this.creativeId, '}');
    }
}

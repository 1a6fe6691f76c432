/*
 * Immutable holder for one inline ad entry with four nullable text fields and five required lists.
 * The constructor and copy both reject null lists, and copy$default fills the masked fields from a
 * source before delegating to copy. The equals, hashCode and toString methods all cover the same
 * nine fields in declaration order, so instances built from equal values compare and hash equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InLineAd {
    public final String adSystem;
    public final String adTitle;
    public final String description;
    /**
     * The four string fields may be null, and equals and hashCode treat null as a value of its
     * own.
     */
    public final String error;
    /**
     * The five list fields are never null, and each list is stored as the reference passed in, so
     * a caller that later mutates it changes this ad.
     */
    public final List impressions;
    public final List creatives;
    public final List extensions;
    public final List adVerifications;
    public final List viewableImpressions;

    public InLineAd(String adSystem, String adTitle, String description, String error, List impressions, List creatives, List extensions, List adVerifications, List viewableImpressions) {
        // Calling getClass on a null reference throws NullPointerException, so construction fails
        // here before any field is set when a list is missing.
        impressions.getClass();
        creatives.getClass();
        extensions.getClass();
        adVerifications.getClass();
        viewableImpressions.getClass();
        this.adSystem = adSystem;
        this.adTitle = adTitle;
        this.description = description;
        this.error = error;
        this.impressions = impressions;
        this.creatives = creatives;
        this.extensions = extensions;
        this.adVerifications = adVerifications;
        this.viewableImpressions = viewableImpressions;
    }

    // Copies the given ad, taking each field from the source where its bit in mask is set.
    public static InLineAd copy$default(InLineAd source, String adSystem, String adTitle, String description, String error, List impressions, List creatives, List extensions, List adVerifications, List viewableImpressions, int mask, Object marker) {
        // For mask 0x21, adSystem and creatives come from source and the other seven from the
        // arguments; mask 0 uses only the arguments, and 0x1FF yields a copy equal to source.
        return source.copy((mask & 1) != 0 ? source.adSystem : adSystem, (mask & 2) != 0 ? source.adTitle : adTitle,
                (mask & 4) != 0 ? source.description : description, (mask & 8) != 0 ? source.error : error,
                (mask & 0x10) != 0 ? source.impressions : impressions, (mask & 0x20) != 0 ? source.creatives : creatives,
                (mask & 0x40) != 0 ? source.extensions : extensions, (mask & 0x80) != 0 ? source.adVerifications : adVerifications,
                (mask & 0x100) != 0 ? source.viewableImpressions : viewableImpressions);
    }

    public final InLineAd copy(String adSystem, String adTitle, String description, String error, List impressions, List creatives, List extensions, List adVerifications, List viewableImpressions) {
        // Repeats the constructor's null checks, so a null list fails before the new instance is
        // built.
        impressions.getClass();
        creatives.getClass();
        extensions.getClass();
        adVerifications.getClass();
        viewableImpressions.getClass();
        return new InLineAd(adSystem, adTitle, description, error, impressions, creatives, extensions, adVerifications, viewableImpressions);
    }

    public final List getCreatives() {
        return creatives;
    }

    public final List getImpressions() {
        return impressions;
    }

    public final List getExtensions() {
        return extensions;
    }

    public final List getAdVerifications() {
        return adVerifications;
    }

    public final List getViewableImpressions() {
        return viewableImpressions;
    }

    /**
     * Returns false at the first field that differs; areEqual treats two nulls as equal and
     * otherwise uses the field's own equals, so the lists compare through List equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InLineAd)) {
            return false;
        } else {
            InLineAd that = (InLineAd)other;
            if (!Intrinsics.areEqual(this.adSystem, that.adSystem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adTitle, that.adTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else if (!Intrinsics.areEqual(this.impressions, that.impressions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creatives, that.creatives)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extensions, that.extensions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.adVerifications, that.adVerifications)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.viewableImpressions, that.viewableImpressions);
            }
        }
    }

    public int hashCode() {
        String adSystem = this.adSystem;
        // Builds a polynomial hash with multiplier 31 and maps a null string to 0; with only
        // adSystem set, to hash h, the value reaching the list mixing is h*31^4.
        int result = (adSystem == null ? 0 : adSystem.hashCode()) * 31;
        String adTitle = this.adTitle;
        result = (result + (adTitle == null ? 0 : adTitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String error = this.error;
        int combined = HashUtils.d(HashUtils.d(HashUtils.d(HashUtils.d((result + (error != null ? error.hashCode() : 0)) * 31, 31, this.impressions), 31, this.creatives), 31, this.extensions), 31, this.adVerifications);
        // The last list is added without a further multiply, and it cannot be null because the
        // constructor checked it.
        return this.viewableImpressions.hashCode() + combined;
    }

    public String toString() {
        String adSystem = this.adSystem;
        String adTitle = this.adTitle;
        String description = this.description;
        String error = this.error;
        List impressions = this.impressions;
        List creatives = this.creatives;
        List extensions = this.extensions;
        List adVerifications = this.adVerifications;
        List viewableImpressions = this.viewableImpressions;
        // Produces InLine(adSystem=..., ...) with the fields in declaration order, and a null
        // string prints as null.
        StringBuilder builder = new StringBuilder("InLine(adSystem=");
        builder.append(adSystem);
        builder.append(", adTitle=");
        builder.append(adTitle);
        builder.append(", description=");
        builder.append(description);
        builder.append(", error=");
        builder.append(error);
        builder.append(", impressions=");
        builder.append(impressions);
        builder.append(", creatives=");
        builder.append(creatives);
        builder.append(", extensions=");
        builder.append(extensions);
        builder.append(", adVerifications=");
        builder.append(adVerifications);
        builder.append(", viewableImpressions=");
        builder.append(viewableImpressions);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Immutable value that holds a mediation name and two version strings, with equality, hashing and
 * text form built from all three fields. equals compares each field with null-tolerant equality,
 * hashCode combines the three field hashes, and toString lists the fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MediationBodyFields {

    @NotNull
    public final String mediationName;

    @NotNull
    public final String libraryVersion;

    @NotNull
    public final String adapterVersion;

    public MediationBodyFields(String mediationName, String libraryVersion, String adapterVersion) {
        this.mediationName = mediationName;
        this.libraryVersion = libraryVersion;
        this.adapterVersion = adapterVersion;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true without comparing fields.
        if (this != obj) {
            if (!(obj instanceof MediationBodyFields)) {
                return false;
            }
            MediationBodyFields mediationBodyFields = (MediationBodyFields) obj;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.mediationName, mediationBodyFields.mediationName) || !Intrinsics.areEqual(this.libraryVersion, mediationBodyFields.libraryVersion) || !Intrinsics.areEqual(this.adapterVersion, mediationBodyFields.adapterVersion)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @NotNull
    public final String getAdapterVersion() {
        return this.adapterVersion;
    }

    @NotNull
    public final String getLibraryVersion() {
        return this.libraryVersion;
    }

    @NotNull
    public final String getMediationName() {
        return this.mediationName;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on all three fields directly, so each must be non-null, as the NotNull
        // annotations state.
        return this.adapterVersion.hashCode() + HashCodes.mix(this.mediationName.hashCode() * 31, 31, this.libraryVersion);
    }

    @Override
    @NotNull
    public String toString() {
        // For fields "x", "1" and "2" this gives MediationBodyFields(mediationName=x,
        // libraryVersion=1, adapterVersion=2).
        return StringBuilders.concat(StringBuilderFactory.of("MediationBodyFields(mediationName=", this.mediationName, ", libraryVersion=", this.libraryVersion, ", adapterVersion="), this.adapterVersion, ")");
    }
}

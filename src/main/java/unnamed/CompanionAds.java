/*
 * An immutable value that holds an optional required attribute and a list of companion ads. Its
 * equals, hashCode and toString are all built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompanionAds {
    @Nullable
    public final String required;
    @NotNull
    public final List companionAds;

    public CompanionAds(
            @Nullable String required,
            @NotNull List companionAds
    ) {
        this.required = required;
        this.companionAds = companionAds;
    }

    @NotNull
    public final List getCompanionAds() {
        return this.companionAds;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompanionAds)) {
            return false;
        }
        CompanionAds other = (CompanionAds) object;
        // Intrinsics.areEqual treats two nulls as equal. Instances with null required and equal
        // lists therefore match.
        if (!Intrinsics.areEqual(this.required, other.required)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companionAds, other.companionAds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of required, plus the list's hash, with a null required
        // counting as 0. For example, null required with an empty list (list hash 1) gives 0*31+1
        // = 1.
        int result = 0;
        String required = this.required;
        if (required != null) {
            result = required.hashCode();
        }

        result *= 31;
        List companionAds = this.companionAds;

        // companionAds is used without a null check, so it must be non-null here.
        return result + companionAds.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "CompanionAds(required=" + this.required + ", companionAds=" + this.companionAds + ')';
    }
}

/*
 * Immutable pair of a registration URI and a debug-key flag with value-style equality. Its
 * companion converts a list of these into the platform's android.adservices WebTriggerParams
 * objects, in the same order. getClass calls reject a null URI or a null list with
 * NullPointerException.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.annotation.SuppressLint;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebTriggerRegistration {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final boolean debugKeyAllowed;
    public final Uri registrationUri;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * The lint suppression removes the API-level check, so callers must only reach this method
         * on devices where the measurement classes exist.
         */
        @SuppressLint({"ClassVerificationFailure", "NewApi"})
        @NotNull
        public final List<WebTriggerParams> convertWebTriggerParams$ads_adservices_release(@NotNull List<WebTriggerRegistration> webTriggerRegistrations) {
            webTriggerRegistrations.getClass();
            ArrayList<WebTriggerParams> arrayList = new ArrayList<>();
            // Each registration maps to exactly one WebTriggerParams, so the output matches the
            // input in size and order; an empty list gives an empty result.
            for (WebTriggerRegistration webTriggerRegistration : webTriggerRegistrations) {
                WebTriggerParams build = new WebTriggerParams.Builder(webTriggerRegistration.getRegistrationUri()).setDebugKeyAllowed(webTriggerRegistration.getDebugKeyAllowed()).build();
                build.getClass();
                arrayList.add(build);
            }
            return arrayList;
        }
    }

    public WebTriggerRegistration(@NotNull Uri registrationUri, boolean debugKeyAllowed) {
        registrationUri.getClass();
        this.registrationUri = registrationUri;
        this.debugKeyAllowed = debugKeyAllowed;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebTriggerRegistration)) {
            return false;
        }
        WebTriggerRegistration webTriggerRegistration = (WebTriggerRegistration) obj;
        // Two registrations are equal only when their URIs are equal by equals and their flags
        // match.
        return Intrinsics.areEqual(this.registrationUri, webTriggerRegistration.registrationUri) && this.debugKeyAllowed == webTriggerRegistration.debugKeyAllowed;
    }

    public final boolean getDebugKeyAllowed() {
        return this.debugKeyAllowed;
    }

    @NotNull
    public final Uri getRegistrationUri() {
        return this.registrationUri;
    }

    @Override
    public int hashCode() {
        // Uses the URI hash times 31 plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false, so equal objects hash equally. Example: a URI hash of 10 with true gives 310 +
        // 1231 = 1541.
        return Boolean.hashCode(this.debugKeyAllowed) + (this.registrationUri.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // The label text starts with WebTriggerParams, the platform type's name, followed by the
        // URI and the flag.
        return StringBuilders.appendAndBuild(new StringBuilder("WebTriggerParams { RegistrationUri=").append(this.registrationUri).append(", DebugKeyAllowed="), this.debugKeyAllowed, " }");
    }
}

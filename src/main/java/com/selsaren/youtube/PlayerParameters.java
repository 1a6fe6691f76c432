/*
 * Holds the player's option set as a JSONObject whose toString is the JSON text of those options.
 * Builder fills fixed defaults in its constructor, putOption adds or overwrites single integer
 * options, and build wraps the builder's own JSONObject without copying it. DEFAULT is built once
 * when the class loads and is returned by Companion.getDefault, and getOrigin reads the origin
 * entry back.
 */
package com.selsaren.youtube;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerParameters {

    public final JSONObject json;
    @NotNull
    public static final PlayerParametersCompanion Companion = new PlayerParametersCompanion((DefaultConstructorMarker) null);
    @NotNull
    public static final PlayerParameters DEFAULT = (new PlayerParameters.Builder()).build();

    public PlayerParameters(JSONObject json, DefaultConstructorMarker marker) {
        this.json = json;
    }

    @Override
    @NotNull
    public String toString() {
        return this.json.toString();
    }

    @NotNull
    public final String getOrigin$youtube_release() {
        try {
            return this.json.getString("origin");
        } catch (JSONException e) {
            // JSONException is checked, so sneakyThrow rethrows it unchanged without a throws
            // clause; the throw keyword here only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the cast is erased at run time, so
        // the original exception object propagates as it is.
        throw (T) thrown;
    }

    public static final class Builder {
        @NotNull
        public static final String ORIGIN = "origin";
        @NotNull
        public static final Builder.ConstructorMarker Companion = new Builder.ConstructorMarker((DefaultConstructorMarker) null);
        public final JSONObject params = new JSONObject();

        public Builder() {
            this.putOption(1, "cc_load_policy");
            this.putOption(1, "controls");
            this.putOption(1, "enablejsapi");
            this.putOption(1, "fs");
            this.putOption(1, "iv_load_policy");
            this.putOption(1, "modestbranding");
            this.putOption(0, "mute");

            try {
                this.params.put("origin", "https://youtube.com");
            } catch (JSONException e) {
                throw new RuntimeException("Illegal JSON value origin: https://youtube.com");
            }

        }

        public final void putOption(int option, String name) {
            try {
                // A later put with the same name replaces the value; for example, putOption(1,
                // "mute") after construction turns mute from 0 to 1.
                this.params.put(name, option);
            } catch (JSONException e) {
                throw new RuntimeException("Illegal JSON value " + name + ": " + option);
            }
        }

        @NotNull
        public final PlayerParameters build() {
            // The builder's params object is passed by reference, so calling putOption after build
            // also changes the built parameters.
            return new PlayerParameters(this.params, null);
        }

        public static final class ConstructorMarker {
            public ConstructorMarker(DefaultConstructorMarker marker) {
            }
        }
    }

    public static final class PlayerParametersCompanion {
        public PlayerParametersCompanion(DefaultConstructorMarker marker) {
        }

        @NotNull
        public final PlayerParameters getDefault() {
            return PlayerParameters.DEFAULT;
        }
    }
}

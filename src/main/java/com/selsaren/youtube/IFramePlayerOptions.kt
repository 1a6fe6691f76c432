/*
 * Holds the JSON options object handed to the iframe player, built only through the nested
 * Builder. The Builder's init fills a fresh JSONObject with fixed integer flags and the origin
 * string, and build wraps that object in an IFramePlayerOptions. The instance exposes the object
 * only as JSON text through toString and as the origin value. The builder has no public setters,
 * so every instance, including the shared default, carries the same values.
 */
package com.selsaren.youtube

import org.json.JSONException
import org.json.JSONObject

/**
 * Used to configure the options of the HTML player.
 */
class IFramePlayerOptions private constructor(private val playerOptions: JSONObject) {

    /**
     * getString would throw if the key were absent, but the Builder's init always puts it, so any
     * instance from Builder has it.
     */
    internal val origin: String
        get() = playerOptions.getString(Builder.ORIGIN)

    /**
     * Serializes all options as one JSON object text, for example integer flags such as
     * "controls":1 and "mute":0 alongside the origin string.
     */
    override fun toString(): String {
        return playerOptions.toString()
    }

    /**
     * A builder class for Options for the player.
     */
    class Builder {

        private val builderOptions: JSONObject = JSONObject()

        /**
         * The builder's own JSONObject is passed in directly, without a copy, so the built options
         * share it with the builder.
         */
        fun build(): IFramePlayerOptions {
            return IFramePlayerOptions(builderOptions)
        }

        /**
         * Converts the checked JSONException from put into an unchecked RuntimeException that
         * names the offending key and value, so init needs no handling.
         */
        private fun addInt(key: String, value: Int) {
            try {
                builderOptions.put(key, value)
            } catch (e: JSONException) {
                throw RuntimeException("Illegal JSON value $key: $value")
            }
        }

        private fun addString(key: String, value: String) {
            try {
                builderOptions.put(key, value)
            } catch (e: JSONException) {
                throw RuntimeException("Illegal JSON value $key: $value")
            }
        }

        companion object {
            /**
             * Left public, unlike the other keys, so the outer class's origin getter reads the
             * same key the builder writes.
             */
            const val ORIGIN = "origin"
            private const val OPTION_CONTROLS = "controls"
            private const val OPTION_CC_LOAD_POLICY = "cc_load_policy"
            private const val OPTION_FULLSCREEN = "fs"
            private const val OPTION_IV_LOAD_POLICY = "iv_load_policy"
            private const val OPTION_MODEST_BRANDING = "modestbranding"
            private const val OPTION_MUTE = "mute"
            private const val OPTION_ENABLE_JS_API = "enablejsapi"
        }

        init {
            // Force closed captions.
            addInt(OPTION_CC_LOAD_POLICY, 1)

            // Show video controls.
            addInt(OPTION_CONTROLS, 1)

            addInt(OPTION_ENABLE_JS_API, 1)

            // Enable fullscreen functionality.
            addInt(OPTION_FULLSCREEN, 1)

            // Show video annotations by default.
            addInt(OPTION_IV_LOAD_POLICY, 1)

            // Show less YouTube branding when the player is loading.
            addInt(OPTION_MODEST_BRANDING, 1)

            // Do not mute.
            addInt(OPTION_MUTE, 0)

            addString(ORIGIN, "https://www.youtube.com")
        }
    }

    companion object {
        /**
         * Created once, when the companion is first used, and shared by every caller.
         */
        val default: IFramePlayerOptions = Builder().build()
    }
}

/*
 * Models a user with an id, an optional marketing opt-in flag and free-form properties, and
 * converts it to and from a JSON string with the keys userId, isOptInToMarketing and properties.
 * The Builder starts empty or from an existing user, collects changes, and produces a separate
 * user in build.
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

data class BuzzBoosterUser(
        val userId: String,
        val isOptInToMarketing: Boolean? = null,
        val properties: Map<String, Any> = emptyMap(),
) {
    /**
     * A null opt-in flag makes JSONObject.put drop the key, so fromJSONString later reads the flag
     * back as null.
     */
    internal fun toJSONString(): String {
        val json = JSONObject().apply {
            this.put("userId", this@BuzzBoosterUser.userId)
            this.put("isOptInToMarketing", this@BuzzBoosterUser.isOptInToMarketing)
            val propertiesJson = JSONObject().apply {
                for (entry in this@BuzzBoosterUser.properties) {
                    this.put(entry.key, entry.value)
                }
            }
            this.put("properties", propertiesJson)
        }
        return json.toString()
    }

    class Builder(
            user: BuzzBoosterUser? = null
    ) {
        private var isOptInToMarketing: Boolean? = null
        private var userId: String? = null
        /**
         * Replaced in init by a mutable copy, so builder changes never touch the source user's
         * map.
         */
        private var properties: MutableMap<String, Any> = mutableMapOf()

        init {
            if (user != null) {
                this.isOptInToMarketing = user.isOptInToMarketing
                this.userId = user.userId
                this.properties = user.properties.toMutableMap()
            }
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean): Builder {
            this.isOptInToMarketing = isOptInToMarketing
            return this
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun addProperty(key: String, value: Any): Builder {
            this.properties[key] = value
            return this
        }

        fun build(): BuzzBoosterUser {
            // Fails when neither the constructor's user nor setUserId supplied an id.
            val userId = this.userId ?: throw RuntimeException("User Id must be set")
            // toMap snapshots the properties, so later addProperty calls don't change an already
            // built user.
            return BuzzBoosterUser(
                    userId = userId,
                    isOptInToMarketing = this.isOptInToMarketing,
                    properties = this.properties.toMap(),
            )
        }
    }

    companion object {
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val jsonObject = JSONObject(jsonString)
            // getString and getJSONObject throw JSONException if userId or properties is absent.
            val userId = jsonObject.getString("userId")
            // A missing or non-boolean opt-in value is treated as unknown
            val isOptInToMarketing = try {
                jsonObject.getBoolean("isOptInToMarketing")
            } catch (exception: JSONException) {
                null
            }
            val properties = mutableMapOf<String, Any>()
            val propertiesJson = jsonObject.getJSONObject("properties")
            for (key in propertiesJson.keys()) {
                // Values keep the types org.json parsed them as, so a nested object stays a
                // JSONObject.
                val propertyValue = propertiesJson.get(key)
                properties[key] = propertyValue
            }
            return BuzzBoosterUser(
                    userId = userId,
                    isOptInToMarketing = isOptInToMarketing,
                    properties = properties,
            )
        }
    }
}

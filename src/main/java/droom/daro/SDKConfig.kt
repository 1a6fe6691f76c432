/*
 * Holds the settings handed to the SDK at start-up: debug mode, app muting, an optional user id
 * and a list of test device advertising ids. The private constructor means instances come only
 * from Builder, which keeps mutable copies of the fields and copies them into an immutable config
 * when build() is called.
 */
package droom.daro

public data class SDKConfig private constructor(
    val isDebugMode: Boolean = false,
    val setAppMuted: Boolean = false,
    val userId: String? = null,
    val testDeviceAdvertisingIds: List<String> = emptyList()
) {

    /**
     * Each setter returns the same Builder so calls can be chained, and any field never set keeps
     * its default (false, null or an empty list).
     */
    public class Builder {
        private var isDebugMode: Boolean = false
        private var setAppMuted: Boolean = false
        private var userId: String? = null
        private var testDeviceAdvertisingIds: List<String> = emptyList()

        public fun setDebugMode(isDebugMode: Boolean): Builder {
            this.isDebugMode = isDebugMode
            return this
        }

        public fun setAppMuted(isMute: Boolean): Builder {
            this.setAppMuted = isMute
            return this
        }

        public fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        public fun setTestDeviceAdvertisingIds(ids: List<String>): Builder {
            // The list reference is stored as given, so build() receives the same list object.
            this.testDeviceAdvertisingIds = ids
            return this
        }

        public fun build(): SDKConfig {
            return SDKConfig(isDebugMode, setAppMuted, userId, testDeviceAdvertisingIds)
        }
    }
}

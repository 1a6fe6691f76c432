package com.zenvitec.buzzad.benefit.core.models

/**
 * The user the SDK works for: the publisher's user id and targeting, plus the ad id, session key
 * and device id that the session server gives back.
 */
data class UserProfile(
    val userId: String?,
    val gender: Gender?,
    val birthYear: Int,
    val region: String?,
    val adId: String?,
    val sessionKey: String?,
    val userDeviceId: Long,
) {
    enum class Gender { MALE, FEMALE }

    val genderString: String?
        get() = when (gender) {
            Gender.MALE -> "M"
            Gender.FEMALE -> "F"
            null -> null
        }

    /**
     * The same user when the targeting the publisher set is the same (the session fields aside).
     */
    fun isSameUser(other: UserProfile?) =
        other != null && userId == other.userId && gender == other.gender &&
            birthYear == other.birthYear && region == other.region

    class Builder(userProfile: UserProfile? = null) {
        private var userId = userProfile?.userId
        private var gender = userProfile?.gender
        private var birthYear = userProfile?.birthYear ?: 0
        private var region = userProfile?.region
        private var adId = userProfile?.adId
        private var sessionKey = userProfile?.sessionKey
        private var userDeviceId = userProfile?.userDeviceId ?: 0L

        fun userId(userId: String?) = apply { this.userId = userId }
        fun gender(gender: Gender?) = apply { this.gender = gender }
        fun birthYear(birthYear: Int?) = apply { this.birthYear = birthYear ?: 0 }
        fun region(region: String?) = apply { this.region = region }
        fun adId(adId: String?) = apply { this.adId = adId }
        fun sessionKey(sessionKey: String?) = apply { this.sessionKey = sessionKey }
        fun userDeviceId(userDeviceId: Long?) = apply { this.userDeviceId = userDeviceId ?: 0L }

        fun build() = UserProfile(userId, gender, birthYear, region, adId, sessionKey, userDeviceId)
    }
}

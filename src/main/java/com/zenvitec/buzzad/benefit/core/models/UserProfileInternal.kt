/*
 * Holds a user profile that Gson maps to and from snake_case JSON keys and that Android passes
 * between components as a Parcelable. The Builder copies an existing profile or starts empty,
 * converts the Gender enum to a one-letter code, and turns null numbers into 0. writeToParcel and
 * Creator must keep the same field order: five strings, then the int, then the long.
 */
package com.zenvitec.buzzad.benefit.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfileInternal(
  @SerializedName("user_id") val userId: String?,
  @SerializedName("gender") val gender: String?,
  @SerializedName("region") val region: String?,
  @SerializedName("ad_id") val adId: String?,
  @SerializedName("session_key") val sessionKey: String?,
  @SerializedName("birth_year") val birthYear: Int,
  @SerializedName("user_device_id") val userDeviceId: Long
) : Parcelable {
  /**
   * Passing an existing profile lets callers change a few fields and rebuild; without one, strings
   * start null and both numbers start at 0.
   */
  class Builder(userProfile: UserProfileInternal? = null) {
    private var userId: String? = userProfile?.userId
    private var gender: String? = userProfile?.gender
    private var region: String? = userProfile?.region
    private var adId: String? = userProfile?.adId
    private var sessionKey: String? = userProfile?.sessionKey
    private var birthYear: Int = userProfile?.birthYear ?: 0
    private var userDeviceId: Long = userProfile?.userDeviceId ?: 0

    fun userId(userId: String?) = apply { this.userId = userId }
    /**
     * Stores "M", "F" or null rather than the enum name, so the gender field never holds "MALE".
     */
    fun gender(gender: Gender?) = apply {
      this.gender = when (gender) {
        Gender.MALE -> "M"
        Gender.FEMALE -> "F"
        null -> null
      }
    }

    fun region(region: String?) = apply { this.region = region }
    fun adId(adId: String?) = apply { this.adId = adId }
    fun sessionKey(sessionKey: String?) = apply { this.sessionKey = sessionKey }
    /**
     * A null year becomes 0, the same value an empty builder starts with.
     */
    fun birthYear(birthYear: Int?) = apply { this.birthYear = birthYear ?: 0 }
    fun userDeviceId(userDeviceId: Long?) = apply { this.userDeviceId = userDeviceId ?: 0 }

    fun build() = UserProfileInternal(
      userId = userId,
      gender = gender,
      region = region,
      adId = adId,
      sessionKey = sessionKey,
      birthYear = birthYear,
      userDeviceId = userDeviceId
    )
  }

  /**
   * Looks only at user id, gender, region and birth year, so a profile with a new session key or
   * ad id still counts as the same user, whereas the data-class equals compares all seven fields.
   */
  fun isSameUser(other: UserProfileInternal) =
    userId == other.userId &&
      gender == other.gender &&
      region == other.region &&
      birthYear == other.birthYear

  class Creator : Parcelable.Creator<UserProfileInternal> {
    override fun createFromParcel(parcel: Parcel): UserProfileInternal {
      // Must read in exactly the order writeToParcel writes, or values land in the wrong fields.
      return UserProfileInternal(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<UserProfileInternal?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserProfileInternal> = Creator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(userId)
      writeString(gender)
      writeString(region)
      writeString(adId)
      writeString(sessionKey)
      writeInt(birthYear)
      writeLong(userDeviceId)
    }
  }

  enum class Gender {
    MALE,
    FEMALE
  }
}

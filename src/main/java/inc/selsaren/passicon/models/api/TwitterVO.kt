/*
 * Holds one tweet record that Gson fills from JSON keys of the same names. Every field is
 * nullable, so a missing key leaves its field null.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

/**
 * hashtags, hasMedia and imgUrls come through as single strings, not lists or booleans, so any
 * splitting or flag test is left to the reading code.
 */
data class TwitterVO(
    @SerializedName("id")val id: String?,
    @SerializedName("screenName")val screenName: String?,
    @SerializedName("userName")val userName: String?,
    @SerializedName("userId")val userId: String?,
    @SerializedName("twitterUrl")val twitterUrl: String?,

    @SerializedName("text")val text: String?,
    @SerializedName("hashtags")val hashtags: String?,
    @SerializedName("hasMedia")val hasMedia: String?,
    @SerializedName("imgUrls")val imgUrls: String?,
    @SerializedName("videoUrl")val videoUrl: String?,

    @SerializedName("tweetJson")val tweetJson: String?,
    @SerializedName("createdAt")val createdAt: Int?,
    @SerializedName("score")val score: Double?,
)

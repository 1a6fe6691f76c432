/*
 * Gson-mapped record of one FCM topic, holding its code, display name and agreement-flag string,
 * each nullable.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

data class UserFcmTopicVO(
    @SerializedName("topic_code")
    val topicCode: String?,
    @SerializedName("topic_name")
    val topicName: String?,
    @SerializedName("topic_agree_yn")
    val topicAgreeYn: String?
)

package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * Each field is bound to its annotated snake_case key, and any may be null.
 */
data class UserFcmTopicVO(
    @dhe("topic_code")
    val topicCode: String?,
    @dhe("topic_name")
    val topicName: String?,
    @dhe("topic_agree_yn")
    val topicAgreeYn: String?
)

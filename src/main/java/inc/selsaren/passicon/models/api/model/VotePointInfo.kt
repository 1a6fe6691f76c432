package inc.selsaren.passicon.models.api.model

import unnamed.dhe

/**
 * All three fields are non-null, unlike the fields of UserFcmTopicVO.
 */
data class VotePointInfo (
    @dhe("use_point_type")
    val usePointType: String,
    @dhe("use_point")
    val usePoint: Int,
    @dhe("use_count")
    val useCount: Int
)

package unnamed

import java.io.Serializable

/**
 * @property userId {*필수*} 보상형 광고를 제공할 사용자 식별값
 * @property entryCampaignId {선택} 캠페인의 id
 * @property extraParams {선택} 추가적으로 보상형 광고를 제공받을 때 필요한 값이 있을 경우 사용
 */
data class RewardPresentOptions(
    /** 보상형 광고를 제공할 사용자를 식별할 수 있는 값 */
    val userId: String,

    /** 진입 캠페인의 아이디 */
    val entryCampaignId: String? = null,

    /** 추가 파라미터가 필요할 경우 사용, {key: value} */
    val extraParams: Map<String, String> = emptyMap(),

    /** 플랫폼 */
    val platform: String
) : Serializable

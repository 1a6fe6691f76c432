package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * 이벤트 서버 전송을 위한 Dto 클래스
 *
 * @property unitId unit id 입니다.
 * @property type 사용자가 이벤트에 대한 분류를 붙이기 위해 지정하는 값입니다.
 * @property name 이벤트의 이름을 지정하는 값입니다.
 * @property createdAt 이벤트를 만든 시간
 * @property attributes 이벤트의 추가적인 profile을 담기 위한 값입니다.
 */
internal data class EventDto(
    @SerializedName("unit_id") val unitId: Long?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("attributes") val attributes: String?
)

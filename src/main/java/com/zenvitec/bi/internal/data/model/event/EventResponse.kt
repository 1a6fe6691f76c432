package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * 이벤트 필터링을 위한 서버 응답 Response 클래스
 *
 * @property eventTypeFilter 응답에 담긴 필터링할 타입들
 */
internal data class EventResponse(
    @SerializedName("event_type_filter") val eventTypeFilter: List<String>
)

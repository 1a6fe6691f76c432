package com.zenvitec.entrypoint.presentation

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.entrypoint.domain.model.EntryPointItem

/**
 * BenefitBI를 사용한 BuzzEntryPoint 트래킹 유틸리티
 * 
 * 트래킹 이벤트:
 * - external_entry_view: 익스터널 앰비 자동뷰 시 노출
 * - external_entry_click: 익스터널 앰비 클릭 시 노출
 */
class EntryPointTracker {
    companion object {

        /**
         * 속성 맵 생성 (중복 코드 제거)
         */
        fun createEntryPointAttributes(entryPoint: EntryPointItem): Map<String, Any> {
            // Enum names are lowercased, for example LandingType.DEEPLINK becomes "deeplink". The
            // title and URL are passed unchanged.
            return mapOf(
                "entry_type" to entryPoint.type.name.lowercase(),
                "entry_title" to entryPoint.title,
                "entry_path_type" to entryPoint.landing.type.name.lowercase(),
                "entry_path" to entryPoint.landing.url
            )
        }

        /**
         * 익스터널 앰비 클릭 추적
         * 
         * @param entryPoint 클릭된 엔트리포인트
         */
        fun trackExternalEntryClick(entryPoint: EntryPointItem) {
            // Passes a null context. The click and view events share eventType "external_entry"
            // and differ only in subType.
            BenefitBI.trackEvent(null, "external_entry", "external_entry_click", createEntryPointAttributes(entryPoint))
        }

        /**
         * 익스터널 앰비 뷰 추적
         * 
         * @param entryPoint 노출된 엔트리포인트
         */
        fun trackExternalEntryView(entryPoint: EntryPointItem) {
            BenefitBI.trackEvent(null, "external_entry", "external_entry_view", createEntryPointAttributes(entryPoint))
        }
    }
}

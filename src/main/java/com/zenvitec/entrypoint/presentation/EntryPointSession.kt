package com.zenvitec.entrypoint.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.BuzzEntryPointType
import com.zenvitec.entrypoint.domain.model.EntryPointItem

/**
 * 엔트리포인트 세션을 관리하는 클래스
 * 각 배너 타입별로 유니크한 session_key를 생성하고, 뷰 추적을 관리
 */
class EntryPointSession(private val entryPointType: BuzzEntryPointType) {
    private var sessionKey: String? = null
    /**
     * Holds the "type_id" keys already reported in this session, so each view event is sent at
     * most once per session.
     */
    private val trackedViewKeys = mutableSetOf<String>()
    
    /**
     * 엔트리포인트 세션을 시작하거나 현재 세션을 유지
     * ViewGroup의 hashCode를 session_key로 사용
     * @param context 현재 컨텍스트
     * @param viewGroup 엔트리포인트가 렌더링될 ViewGroup (hashCode를 session_key로 사용)
     */
    fun manageSession(
        context: Context,
        viewGroup: ViewGroup? = null
    ) {
        // viewGroup의 hashCode를 session_key로 사용, 없으면 context 이름 사용
        val newSessionKey = viewGroup?.hashCode()?.toString() ?: findContextName(context)
        
        // Reusing the same key keeps trackedViewKeys. A different ViewGroup instance or context
        // name starts counting views afresh.
        if (sessionKey != newSessionKey) {
            // 새로운 뷰거나 컨텍스트가 변경되면 세션 초기화
            sessionKey = newSessionKey
            trackedViewKeys.clear()
            BuzzLog.d("EntryPointSession", "[${entryPointType}] New session started: $newSessionKey")
        }
    }
    
    /**
     * Context 이름을 찾습니다 (Activity면 Activity 이름, 아니면 context 이름)
     */
    private fun findContextName(context: Context): String {
        // Walks the baseContext chain to find the hosting Activity. The walk is capped at 20
        // levels and stops on a self-referencing or non-wrapper context, so it always terminates.
        var current: Context? = context
        var depth = 0
        val maxDepth = 20
        
        while (current != null && depth < maxDepth) {
            if (current is Activity) {
                return current.javaClass.simpleName
            }
            if (current is ContextWrapper) {
                val baseContext = current.baseContext
                if (baseContext == current) {
                    break
                }
                current = baseContext
                depth++
            } else {
                break
            }
        }
        
        // Activity를 찾지 못한 경우 원본 context의 이름 반환
        return context.javaClass.simpleName
    }
    
    /**
     * 엔트리포인트 클릭을 추적
     */
    fun trackExternalEntryClick(entryPoint: EntryPointItem) {
        EntryPointTracker.trackExternalEntryClick(entryPoint)
    }
    
    /**
     * 엔트리포인트 뷰를 추적 (중복 방지)
     * 뷰를 구분하기 위해 entryPoint 특정 정보(ID)를 키에 포함
     */
    fun trackExternalEntryView(entryPoint: EntryPointItem) {
        // 뷰를 구분하기 위해 entryPoint 특정 정보 포함
        val viewKey = "${entryPoint.type.name}_${entryPoint.id}"
        if (!trackedViewKeys.contains(viewKey)) {
            trackedViewKeys.add(viewKey)
            EntryPointTracker.trackExternalEntryView(entryPoint)
        }
    }

    companion object
}

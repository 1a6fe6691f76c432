package com.zenvitec.permission

import android.Manifest
import android.content.Context
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import io.reactivex.rxjava3.core.Single

class BuzzPermission {
    private val permissionMapper = PermissionMapper()

    private fun requestPermission(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        return checkPermissions(context, listOf(manifestPermission))
            .flatMap {
                // With one permission, the single result is either the local GRANTED entry or the
                // first entry from the completion event; an empty event list counts as DENIED.
                Single.just(it.firstOrNull() ?: PermissionResult(manifestPermission, GrantStatus.DENIED))
            }
    }

    /**
     *  [Permission]을 현재 권한을 체크하여 권한허용을 요청한다.
     *  이미 허락된 권한에 대해서는 아무런 동작도 수행하지 않는다.
     *  이 과정에서 [PermissionActivity] 를 "하나" 띄우고 나서 작업이 종료됨을 알려준다.
     */
    private fun checkPermissions(
        context: Context,
        manifestPermissionList: List<String>,
    ): Single<List<PermissionResult>> {
        val permissionList = mutableListOf<Permission>()
        val permissionResultList = mutableListOf<PermissionResult>()
        // Already-granted permissions are answered GRANTED locally; only the rest are passed to
        // PermissionActivity.
        permissionMapper.map(manifestPermissionList).forEach {
            if (it.isNeedToRequestPermission(context)) {
                permissionList.add(it)
            } else {
                permissionResultList.add(
                    PermissionResult(
                        it.manifestPermission,
                        GrantStatus.GRANTED,
                    ),
                )
            }
        }

        return requestMissingPermissions(context, permissionList, permissionResultList)
    }

    private fun requestMissingPermissions(
        context: Context,
        permissionList: List<Permission>,
        permissionResultList: List<PermissionResult>,
    ): Single<List<PermissionResult>> {
        // When nothing needs asking, the granted results return at once and no activity starts.
        return if (permissionList.isEmpty()) {
            Single.just(permissionResultList)
        } else {
            val permissions = permissionList.map { it.manifestPermission }
                .toTypedArray()
            context.startActivity(
                PermissionActivity.getIntent(
                    context,
                    permissions,
                ),
            )

            // Event results come before the already-granted ones, and only the first completion
            // event is used.
            RxBus.register(PermissionCompleteEvent::class.java)
                .map { it.permissionResultList + permissionResultList }
                .firstOrError()
        }
    }

    /**
     * Opens the forwarding settings screen instead of the runtime dialog, and only while the
     * permission still needs granting.
     */
    private fun requestOrSkip(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        val permission = permissionMapper.map(manifestPermission)

        return if (!permission.isNeedToRequestPermission(context)) {
            Single.just(
                PermissionResult(
                    manifestPermission,
                    GrantStatus.GRANTED,
                ),
            )
        } else {
            startForwardSettings(context, manifestPermission)
        }
    }

    private fun startForwardSettings(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        context.startActivity(PermissionForwardSettingsActivity.getIntent(context, manifestPermission))
        // The first entry of the completion event is taken as this permission's result.
        return RxBus.register(PermissionCompleteEvent::class.java)
            .map { it.permissionResultList.first() }
            .firstOrError()
    }

    /**
     * 알림 권한을 요청합니다.
     * 이미 허용된 경우 바로 GRANTED를 반환합니다.
     *
     * @param context Context
     * @return 권한 상태
     */
    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        return requestPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            .flatMap { Single.just(it.grantStatus) }
    }

    /**
     * 알림 권한 설정 화면으로 이동합니다.
     * 이미 허용된 경우 아무 화면도 띄우지 않고 바로 GRANTED를 반환합니다.
     *
     * @param context Context
     * @return 권한 상태
     */
    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        return requestOrSkip(context, Manifest.permission.POST_NOTIFICATIONS)
            .flatMap { Single.just(it.grantStatus) }
    }
}

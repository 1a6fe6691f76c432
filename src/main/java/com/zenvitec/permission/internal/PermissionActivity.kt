/*
 * Requests a given set of runtime permissions from an animation-free activity and publishes the
 * outcome on RxBus. A caller starts it with the Intent from getIntent, and onCreate asks the
 * system for the permissions. onRequestPermissionsResult then turns each grant result into a
 * PermissionResult, publishes one PermissionCompleteEvent and finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import kotlin.math.min

internal class PermissionActivity : AppCompatActivity() {
    private var requestedPermissions: MutableList<String> = mutableListOf()
    
    companion object {
        private const val REQUEST_CODE_PERMISSION = 0
        private const val KEY_EXTRA_PERMISSION_LIST = "permission_list"

        fun getIntent(context: Context, permissionList: Array<String>): Intent {
            return Intent(context, PermissionActivity::class.java).apply {
                putExtra(KEY_EXTRA_PERMISSION_LIST, permissionList)
                // FLAG_ACTIVITY_NEW_TASK lets a caller start this from a non-Activity context,
                // such as the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        // With a missing or empty list the activity finishes without requesting or publishing
        // anything, so no PermissionCompleteEvent follows.
        intent.getStringArrayExtra(KEY_EXTRA_PERMISSION_LIST)?.takeIf {
            it.isNotEmpty()
        }?.also { permissions ->
            requestedPermissions.addAll(permissions)
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION)
        } ?: run {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results are paired by index only up to the shorter array; an interrupted request can
        // deliver empty arrays, which yields an event with an empty list.
        val grantResultSize = min(grantResults.size, permissions.size)
        val permissionResultList = (0 until grantResultSize).map { index ->
            PermissionResult(
                permission = permissions[index],
                grantStatus = if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    GrantStatus.GRANTED
                } else {
                    GrantStatus.DENIED
                },
            )
        }
        RxBus.publish(PermissionCompleteEvent(permissionResultList))
        finish()

    }

    /**
     * Every finish path, including the early one in onCreate, also drops the exit animation.
     */
    override fun finish() {
        super.finish()
        /**
         * Disable default animation of starting and finishing activity.
         */
        overridePendingTransition(0, 0)
    }
}

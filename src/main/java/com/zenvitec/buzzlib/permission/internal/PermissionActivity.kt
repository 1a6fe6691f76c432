/*
 * Shows the system permission dialog for the names passed in its launch intent, publishes the
 * outcome as a PermissionCompleteEvent, then finishes. getIntent stores the names under
 * "permission_list". onCreate asks for all of them at once with request code 0.
 * onRequestPermissionsResult pairs each name with its result. A missing or empty list makes the
 * activity finish without publishing anything.
 */
package com.zenvitec.buzzlib.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.permission.GrantStatus
import com.zenvitec.buzzlib.permission.PermissionResult
import com.zenvitec.buzzlib.permission.internal.eventbus.PermissionCompleteEvent

class PermissionActivity : AppCompatActivity() {
    private val requestedPermissions = ArrayList<String>()

    companion object {
        fun getIntent(context: Context, permissionList: Array<String>): Intent {
            return Intent(context, PermissionActivity::class.java)
                .apply {
                    putExtra("permission_list", permissionList)
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }

    override fun finish() {
        super.finish()
        // Zero transitions stop the helper screen from visibly sliding in or out.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        intent.getStringArrayExtra("permission_list")?.let { permissionList ->
            if (permissionList.isNotEmpty()) {
                requestedPermissions.addAll(permissionList.toList())
                ActivityCompat.requestPermissions(this, permissionList, 0)
            } else {
                finish()
            }
        } ?: finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Taking the shorter length guards against arrays of different size. A cancelled request
        // delivers empty arrays, which yields an empty result list.
        val size = Math.min(grantResults.size, permissions.size)

        val permissionResults = List(size)
        { index ->
            PermissionResult(permissions[index], getGrantStatus(grantResults[index]))
        }

        EventBus.publish(PermissionCompleteEvent(permissionResults))
        finish()
    }

    /**
     * Any value other than PERMISSION_GRANTED maps to DENIED.
     */
    private fun getGrantStatus(grantResult: Int) = if (grantResult == PackageManager.PERMISSION_GRANTED) {
        GrantStatus.GRANTED
    } else {
        GrantStatus.DENIED
    }
}

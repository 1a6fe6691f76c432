/*
 * Opens this app's system details settings page for one permission. When the user returns, it
 * re-checks whether the permission still needs requesting, then publishes a one-element
 * PermissionCompleteEvent with GRANTED or DENIED and finishes. The name comes from the
 * "permission_name" extra, and a missing name publishes DENIED at once. The launcher is registered
 * in onCreate, before the activity starts. The settings page opens only on first creation.
 */
package com.zenvitec.buzzlib.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.buzzlib.permission.GrantStatus
import com.zenvitec.buzzlib.permission.PermissionResult
import com.zenvitec.buzzlib.permission.internal.eventbus.PermissionCompleteEvent

class PermissionForwardSettingsActivity : AppCompatActivity() {
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private lateinit var manifestPermission: String
    private val mapper = PermissionMapper()

    companion object {
        fun getIntent(context: Context, manifestPermission: String): Intent {
            return Intent(context, PermissionForwardSettingsActivity::class.java)
                .apply {
                    putExtra("permission_name", manifestPermission)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        // A missing extra becomes an empty name, which the check below turns into an immediate
        // DENIED result.
        manifestPermission = intent.getStringExtra("permission_name") ?: ""
        if (manifestPermission.isEmpty()) {
            EventBus.publish(
                PermissionCompleteEvent(listOf(PermissionResult(manifestPermission, GrantStatus.DENIED))),
            )
            finish()
            return
        }

        // The result code from the settings screen is ignored; the callback re-reads the
        // permission state from the system instead.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            val permissionGrantStatus = mapper.map(manifestPermission)
            // Still needing a request after returning from settings means the user did not enable
            // it, so it counts as DENIED.
            val grantStatus = if (permissionGrantStatus.isNeedToRequestPermission(this)) {
                GrantStatus.DENIED
            } else {
                GrantStatus.GRANTED
            }

            EventBus.publish(PermissionCompleteEvent(listOf(PermissionResult(manifestPermission, grantStatus))))
            finish()
        }

        // The package URI opens the details page of this app, not a generic settings list.
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${applicationInfo.packageName}"))

        // After recreation the pending result is delivered to the newly registered launcher, so
        // launching again would open a second settings screen.
        if (savedInstanceState == null) {
            launcher.launch(intent)
        }
    }
}

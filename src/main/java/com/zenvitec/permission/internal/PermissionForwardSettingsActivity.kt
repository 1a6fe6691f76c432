/*
 * Sends the user to this app's system details screen so that one permission can be granted by
 * hand, then reports on RxBus whether it is now granted. The permission name arrives as an extra
 * set by getIntent; when it is absent, the activity publishes DENIED with an empty name and
 * finishes. Otherwise onCreate registers an activity-result launcher and opens settings only on
 * first creation. On return it asks PermissionMapper's permission whether a request is still
 * needed, maps true to DENIED and false to GRANTED, publishes the result and finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Activity that forwards to Settings screen
 * to grant permission.
 */
internal class PermissionForwardSettingsActivity: AppCompatActivity() {
    private lateinit var manifestPermission: String
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private val permissionMapper = PermissionMapper()

    // region Init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        readManifestPermission()
        // readManifestPermission has already published DENIED and called finish here; returning
        // skips registering and launching.
        if (manifestPermission.isEmpty()) return
        // Registered in every onCreate, as the result API requires before the activity starts, so
        // a result that arrives after recreation still reaches publishSettingsResult.
        registerLauncher()
        // Only on first creation; after recreation the settings screen is already open and only
        // its result is awaited.
        if (savedInstanceState == null) {
            launchSettings()
        }
    }

    private fun readManifestPermission() {
        manifestPermission = intent.getStringExtra(KEY_EXTRA_PERMISSION_NAME).orEmpty()

        if (manifestPermission.isEmpty()) {
            RxBus.publish(
                PermissionCompleteEvent(
                    listOf(
                        PermissionResult(
                            manifestPermission,
                            GrantStatus.DENIED
                        )
                    )
                )
            )
            finish()
        }
    }

    private fun registerLauncher() {
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            publishSettingsResult(it)
        }
    }

    private fun launchSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${applicationInfo.packageName}")
        )
        launcher.launch(intent)
    }
    // endregion

    // region Publish RxBus
    private fun publishSettingsResult(activityResult: ActivityResult) {
        // The ActivityResult itself is not inspected; the status is checked again through
        // PermissionMapper, because the settings screen returns no grant result.
        RxBus.publish(
            PermissionCompleteEvent(
                listOf(
                    PermissionResult(
                        manifestPermission,
                        permissionMapper
                            .map(manifestPermission)
                            .isNeedToRequestPermission(this)
                            .let {
                                if (it) {
                                    GrantStatus.DENIED
                                } else {
                                    GrantStatus.GRANTED
                                }
                            }
                    )
                )
            )
        )
        finish()
    }
    // endregion

    companion object {
        private const val KEY_EXTRA_PERMISSION_NAME = "permission_name"

        fun getIntent(
            context: Context,
            manifestPermission: String
        ): Intent = Intent(context, PermissionForwardSettingsActivity::class.java)
            .apply {
                putExtra(KEY_EXTRA_PERMISSION_NAME, manifestPermission)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}

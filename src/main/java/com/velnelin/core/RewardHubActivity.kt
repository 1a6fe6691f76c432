/*
 * Shows a reward presenter in a full-screen FrameLayout, using the RewardPresentOptions that
 * launch stores under "twol:options". onCreate registers the presenter and this activity as a
 * listener with RewardManager.instance and only then calls present. onDestroy removes the listener
 * and destroys the shared manager. A CLOSE event finishes the activity, and a back press closes
 * the manager before the default handling.
 */
package com.velnelin.core

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.RewardEvent
import unnamed.RewardEventListener
import unnamed.RewardEventType
import unnamed.RewardManager
import unnamed.RewardPresentOptions
import unnamed.RewardWebPresenter as RewardPresenter
import unnamed.throwIllegalState

internal class RewardHubActivity : AppCompatActivity(), RewardEventListener {

    private var presenter: RewardPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 has a typed getSerializableExtra. Older versions use the untyped call with as?,
        // so an extra of the wrong type also yields null.
        val options: RewardPresentOptions? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("twol:options", RewardPresentOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("twol:options") as? RewardPresentOptions
            }

        // Nothing is registered yet on this path, so returning leaves the manager untouched.
        if (options == null) {
            throwIllegalState("Missing RewardPresentOptions in intent")
            return
        }

        val root = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(root)

        val presenter = RewardPresenter(this, root)
        // Both the presenter and the listener are registered with the manager before
        // present(options) is called.
        RewardManager.instance.registerPresenter(presenter)
        this.presenter = presenter
        RewardManager.instance.addListener(this)
        RewardManager.instance.present(options)
    }

    override fun onPause() {
        // The presenter is paused before super.onPause and resumed after super.onResume, mirroring
        // each other.
        presenter?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onDestroy() {
        RewardManager.instance.removeListener(this)
        // destroy acts on the process-wide manager that RewardHub also uses, not just on this
        // screen.
        RewardManager.instance.destroy()
        presenter = null
        super.onDestroy()
    }

    override fun onEvent(event: RewardEvent) {
        if (event.type == RewardEventType.CLOSE) {
            finish()
        }
    }

    override fun onBackPressed() {
        // The manager is closed first, and then the default back handling finishes the activity.
        RewardManager.instance.close()
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    internal companion object {
        fun launch(activity: Activity, options: RewardPresentOptions) {
            activity.startActivity(
                Intent(activity, RewardHubActivity::class.java).apply {
                    // The key must match the one onCreate reads, or onCreate takes the
                    // missing-options path.
                    putExtra("twol:options", options)
                }
            )
        }
    }
}

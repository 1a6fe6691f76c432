/*
 * Opens the system share chooser for some content and shows a toast when no activity can handle
 * it.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

fun shareContent(context: Context, type: String, content: String) {
    try {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            this.type = type
            // Only "text/plain" attaches the content as EXTRA_TEXT. Other types send the intent
            // with no payload.
            if (type == "text/plain") {
                putExtra(Intent.EXTRA_TEXT, content)
            } else {
                // TODO handle type is not a text
                BuzzLog.d("shareContent", "type is not supported: $type")
            }
        }
        // The chooser has a null title and wraps the send intent.
        context.startActivity(
            Intent.createChooser(sendIntent, null),
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.bst_share_failed_message, Toast.LENGTH_SHORT).show()
    }
}

package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment

/**
 * The community dialog's file chooser: the WebView's request is answered by the dialog's file
 * picker launcher.
 */
class PageWebChromeClient(private val fragment: CommunityDialogFragment) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (fileChooserParams == null) return false
        // A chooser still pending is answered with nothing before the new one takes its place.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        fragment.filePickerLauncher.launch(fileChooserParams.createIntent())
        return true
    }
}

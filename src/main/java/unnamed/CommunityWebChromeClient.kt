package unnamed

import android.Manifest
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import inc.selsaren.passicon.ui.main.community.CommunityFragment

/**
 * The community tab's file chooser: the request is kept on the fragment and the storage permission
 * is asked first; the fragment opens the picker once it is granted.
 */
class CommunityWebChromeClient(private val fragment: CommunityFragment) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // A chooser still pending is answered with nothing before the new one takes its place.
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = filePathCallback
        fragment.fileChooserParams = fileChooserParams
        fragment.permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        return true
    }
}

/*
 * Handles page requests that need the host app: a link that would open a new window goes to
 * Utils.moveBrowserUrl, and a page's file input is answered through the system photo picker. The
 * WebView's pending file callback is held between onShowFileChooser and the picker result. The
 * launcher is registered when the client is built, so the client must be created before the
 * activity reaches the STARTED state, or registerForActivityResult throws.
 */
package inc.selsaren.passicon.ui.crawling

import android.net.Uri
import android.os.Message
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.Utils

class CustomWebChromeClient(
    val webView: WebView, val activity: CoreActivity
) : WebChromeClient() {
    /**
     * Pending callback from the last onShowFileChooser. It is null when no picker request is open.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> = activity.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        if (uri != null) {
            // The callback is cleared after delivering so a later picker result cannot reuse it. A
            // null uri (nothing picked) is answered with null so the file input can be used again.
            mFilePathCallback?.onReceiveValue(arrayOf(uri))
            mFilePathCallback = null
        } else {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        Logger.d("Chrome onCreateWindow >>> ${view?.hitTestResult?.extra} $isDialog // $isUserGesture // $resultMsg")
        // extra holds the link under the last touch, so with a null view or no link target a null
        // URL is passed on.
        Utils.moveBrowserUrl(activity, view?.hitTestResult?.extra)
        // The default returns false, so no WebView window is created and the link only goes
        // through moveBrowserUrl.
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        Logger.d("Chrome onPermissionRequest >>> $request")
        super.onPermissionRequest(request)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        Logger.d("***** onShowFileChooser()")
        Logger.d("onShowFileChooser >>> $filePathCallback // $fileChooserParams")
        mFilePathCallback = filePathCallback
        // Any accept types in fileChooserParams are ignored, so only images can be picked.
        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        // Returning true tells WebView that the callback will be answered later, by the picker
        // result.
        return true
    }

}

/*
 * Turns WeChat's JSON access-token reply into a WxResData, attaches the sign-in's auth code and
 * lets nextStep build the OAuth request. A built request finishes the sign-in through
 * onSignInComplete.
 */
package unnamed

import com.google.gson.Gson
import inc.selsaren.passicon.models.api.WxResData
import androidx.lifecycle.Observer

// The last case (18) of the merged ResponseDispatcher: WeChat's access-token reply for a WeChat sign-in (WeChatSignIn).
class WxAccessTokenObserver(
    @JvmField val nextStep: WeChatSignIn,
    @JvmField val wxCode: String?
) : Observer<String?> {
    override fun onChanged(wxResult: String?) {
        try {
            val wxResp = Gson().fromJson(wxResult, WxResData::class.java)
            wxResp.mAuthCode = wxCode
            val loginRequest = nextStep.buildOAuthRequest(wxResp)
            if(loginRequest != null) {
                nextStep.onSignInComplete(loginRequest)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when parsing throws or no request is built; the callback, if set, gets -10 and
        // no result.
        if(nextStep.signInCallback != null) nextStep.signInCallback!!.onComplete(-10, null)
    }
}

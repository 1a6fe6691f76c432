/*
 * Opens a shop web page with the user already signed in. link() shows progress and observes a
 * request for a mall auth token. When the response needs no dialog, it builds an
 * app_authentication URI from that token and the given redirect path, then opens it in a browser.
 * The companion holds a shared, replaceable instance and path constants such as Home (empty) and
 * Basket. JwtPayload maps the standard JWT claim keys to fields through Gson.
 */
package inc.selsaren.passicon.util.helper

import android.content.Intent
import android.net.Uri

import androidx.annotation.UiThread

import com.google.gson.annotations.SerializedName

import inc.selsaren.passicon.core.CoreActivity
import unnamed.ApiClient
import inc.selsaren.passicon.models.api.ResReqAuthToken
import inc.selsaren.passicon.util.Logger

import kotlin.jvm.JvmField

/**
 * Mall Link Helper
 */
class ShopLinkHelper private constructor() {

    private var token: String? = null

    companion object {
        /**
         * default instance
         */
        @JvmField var INSTANCE = ShopLinkHelper()

        /**
         * 홈 화면
         */
        const val Home = ""

        /**
         * 장바구니 화면
         */
        const val Basket = "/order/cart"

        /**
         * 주문 목록 화면
         */
        const val Order = "/mypage/order_catalog"
    }

    @UiThread
    fun link(activity: CoreActivity, redirectUri: String, callback: (()->Unit)? = null) {
        // Progress is hidden only inside the observer, so it stays on screen until the first
        // response arrives.
        activity.showProgress()

        // 공통 - 인증 토큰 생성
        ApiClient.getInstance().authTokenForMall.observe(activity) { res ->
            activity.hideProgress()

            // Continues only when showResponseDialog returns false; the cast then assumes the
            // result holds a ResReqAuthToken.
            if (!activity.showResponseDialog(res, null)) {
                token = (res.result as ResReqAuthToken).token

                val uri = Uri.parse("https://shop.example//member/app_authentication").buildUpon()
                    .appendQueryParameter("auth_token", token)
                    .appendQueryParameter("redirect_uri", redirectUri)
                    .build()

                Logger.d("Shop redirect uri : $redirectUri")

                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Starts the browser in its own task, separate from the calling activity's
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Errors from startActivity, such as having no app to handle the URI, are only
                    // printed.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * JWT Payload
     */
    data class JwtPayload(
        /**
         * JWT 제목(토큰 식별자)
         */
        @SerializedName("sub") var tokenId: String,

        /**
         * JWT 작성자
         */
        @SerializedName("iss") var from: String,

        /**
         * JWT 토큰 시작 일시
         */
        @SerializedName("iat") var startDt: Long,

        /**
         * JWT 토큰 만료 일시
         */
        @SerializedName("exp") var expireDt: Long
    )
}

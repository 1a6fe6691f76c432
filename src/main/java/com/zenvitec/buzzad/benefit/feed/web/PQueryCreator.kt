/*
 * Builds the p query parameter. create collects user profile and device fields into a JSON object,
 * URL-encodes it, then Base64-encodes it. appendTo URL-encodes that result again and attaches it
 * to a URL.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.content.Context
import android.util.Base64
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.DeviceContext
import org.json.JSONObject
import java.net.URLEncoder

object PQueryCreator {
    fun appendTo(context: Context, url: String): String {
        // An empty URL is returned unchanged, with no parameter added.
        if (url.isEmpty()) {
            return url
        }

        val pQueryValue = URLEncoder.encode(create(context), Charsets.UTF_8.name())
        // A URL that already holds a question mark gets an ampersand before p; any other URL gets
        // a question mark.
        val separator = if (url.contains('?')) '&' else '?'
        return "$url${separator}p=$pQueryValue"
    }

    fun create(context: Context): String {
        val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
        val deviceContext = DeviceContext.build(context)
        val userId = userProfile.userId
        val adId = userProfile.adId
        val birthYear = userProfile.birthYear
        val gender = userProfile.genderString
        val carrier = deviceContext.carrier
        val deviceName = deviceContext.deviceName
        val region = userProfile.region

        val jsonObject = JSONObject()
        // Each field is written only when meaningful, so null, empty or "0" strings and a zero
        // birth year are left out of the JSON.
        if (isMeaningfulValue(userId)) {
            jsonObject.put("puid", userId)
        }
        if (isMeaningfulValue(adId)) {
            jsonObject.put("ifa", adId)
        }
        if (birthYear != 0) {
            jsonObject.put("year_of_birth", birthYear)
        }
        if (isMeaningfulValue(gender)) {
            jsonObject.put("sex", gender)
        }
        if (isMeaningfulValue(carrier)) {
            jsonObject.put("carrier", carrier)
        }
        if (isMeaningfulValue(deviceName)) {
            jsonObject.put("device_name", deviceName)
        }
        if (isMeaningfulValue(region)) {
            jsonObject.put("region", region)
        }
        // The JSON is URL-encoded before Base64, and NO_WRAP keeps line breaks out of the output.
        val encodedJson = URLEncoder.encode(jsonObject.toString(), Charsets.UTF_8.name())
        return Base64.encodeToString(encodedJson.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    private fun isMeaningfulValue(value: String?): Boolean {
        return !value.isNullOrEmpty() && value != "0"
    }
}

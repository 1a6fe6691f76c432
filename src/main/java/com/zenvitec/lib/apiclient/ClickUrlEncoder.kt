/*
 * Turns a click URL template into a concrete URL by replacing placeholder tokens with the current
 * hour-aligned slot time, the reward amounts, URL-encoded user, payload, extra and session values,
 * and an MD5 check value. encode reads several query parameters from the raw URL and joins them
 * with the other inputs into a colon-separated string. It hashes that string and then substitutes
 * the tokens in sequence. If anything throws, the raw URL is returned unchanged.
 */
package com.zenvitec.lib.apiclient

import android.net.Uri
import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class ClickUrlEncoder(
    private val gson: Gson,
) {
    fun encode(
        rawClickUrl: String,
        baseReward: Int,
        reward: Int,
        userId: String,
        campaignExtra: Map<String, String>,
        campaignPayload: String,
        sessionId: String,
    ): String {
        return try {
            val slotTime = getSlotTime(0)
            val clickUrl = Uri.parse(rawClickUrl)
            val deviceId = clickUrl.getQueryParameter("device_id")
            val ifa = clickUrl.getQueryParameter("ifa")
            val unitId = clickUrl.getQueryParameter("unit_id")
            val campaignId = clickUrl.getQueryParameter("campaign_id")
            val campaignType = clickUrl.getQueryParameter("campaign_type")
            val campaignName = clickUrl.getQueryParameter("campaign_name")
            val campaignOwnerId = clickUrl.getQueryParameter("campaign_owner_id")
            val campaignIsMedia = clickUrl.getQueryParameter("campaign_is_media")
            // A query parameter absent from the URL is null, and %s writes it as the text "null",
            // so the check string still has all twelve fields.
            val check = String.format(
                Locale.US,
                "buz:%s:%s:%s:%s:%s:%s:%s:%s:%s:%d:%d:%d",
                deviceId,
                ifa,
                userId,
                unitId,
                campaignId,
                campaignType,
                campaignName,
                campaignOwnerId,
                campaignIsMedia,
                slotTime,
                reward,
                baseReward,
            )
            val checkMD5 = md5(check)
            // Numeric values are always substituted, while the encoded strings below go through
            // replaceIfNotEmpty, so an empty value leaves its token in the URL.
            var encodedClickUrl = rawClickUrl.replace("__slot__", slotTime.toString())
                .replace("__base_reward__", baseReward.toString())
                .replace("__reward__", reward.toString())

            encodedClickUrl = encodedClickUrl.replaceIfNotEmpty(
                "__unit_device_token__",
                urlEncode(userId),
            )

            encodedClickUrl = encodedClickUrl.replaceIfNotEmpty(
                "__campaign_payload__",
                urlEncode(campaignPayload),
            )

            encodedClickUrl = encodedClickUrl.replaceIfNotEmpty(
                "__campaign_extra__",
                urlEncode(gson.toJson(campaignExtra)),
            )

            encodedClickUrl = encodedClickUrl
                .replace("__check__", checkMD5)

            // This last expression is the result of the try block and therefore what encode
            // returns.
            encodedClickUrl.replaceIfNotEmpty(
                "__session_id__",
                urlEncode(sessionId),
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            rawClickUrl
        }
    }

    private fun getSlotTime(offset: Int): Int {
        // Integer division floors to whole hours since the epoch. For example, 7,200,500,000 ms
        // becomes 7,200,500 s and then 2000 h, which returns 7,200,000. offset shifts by whole
        // hours, and encode passes 0.
        val t = (System.currentTimeMillis() / 1000 / 3600 + offset).toInt()
        return 3600 * t
    }

    private fun String.replaceIfNotEmpty(
        old: String,
        new: String,
        ignoreCase: Boolean = false,
    ): String {
        return if (new.isNotEmpty()) {
            replace(old, new, ignoreCase)
        } else {
            this
        }
    }

    private fun md5(text: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val bytes = messageDigest.digest(text.toByteArray())
            val digest = BigInteger(1, bytes)
            // The width is twice the byte count, so 32 zero-padded hex characters for a 16-byte
            // MD5. This keeps leading zero bytes that the BigInteger value drops.
            String.format(Locale.US, "%0" + (bytes.size shl 1) + "x", digest)
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    private fun urlEncode(text: String): String {
        return try {
            // On an encoding failure the empty result makes replaceIfNotEmpty leave the token in
            // place.
            URLEncoder.encode(text, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }
}

/*
 * Keeps the booster user in SharedPreferences as its id alone plus the whole user as JSON; reads
 * prefer the JSON and, if reading or parsing it throws, rebuild a user holding only the stored id.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper

internal class LocalUserDataSource(private val sharedPreferences: SharedPreferences) {

	fun setUser(user: BuzzBoosterUser) {
		// Writing the id under its own key lets getUser still return a user with that id if the
		// JSON entry fails.
		with(SharedPreferenceHelper) { sharedPreferences[KEY_BUZZ_BOOSTER_USER_ID] = user.userId }
		with(SharedPreferenceHelper) { sharedPreferences[KEY_BUZZ_BOOSTER_USER] = user.toJSONString() }
	}

	fun getUser(): BuzzBoosterUser {
		return try {
			val json: String = sharedPreferences.getString(KEY_BUZZ_BOOSTER_USER, SharedPreferenceHelper.defaultString) as String
			BuzzBoosterUser.fromJSONString(json)
		} catch (e: Exception) {
			// Falls back to a user built from the stored id when the stored JSON can't be read
			val id: String = sharedPreferences.getString(KEY_BUZZ_BOOSTER_USER_ID, SharedPreferenceHelper.defaultString) as String
			BuzzBoosterUser.Builder().setUserId(id).build()
		}

	}

	companion object {
		private const val KEY_BUZZ_BOOSTER_USER_ID: String = "booster_user_id"
		private const val KEY_BUZZ_BOOSTER_USER: String = "buzz_booster_user"
	}
}

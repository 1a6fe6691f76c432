/*
 * Keeps each unit's Config as a JSON string in SharedPreferences under the unit id. Both reads go
 * through loadConfig. When nothing is stored or the JSON fails to parse, loadConfig yields an
 * empty Config, so callers get an empty result instead of a parse error.
 */
package com.zenvitec.lib.config.data

import android.content.SharedPreferences
import com.zenvitec.lib.config.domain.model.Config
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

internal class ConfigLocalDataSource(
    private val preferences: SharedPreferences
) : ConfigDataSource {

    override fun getAllConfig(unitId: String): Single<Config> {
        // The preferences read runs when the Single is subscribed, on the subscribing thread, not
        // when getAllConfig is called.
        return Single.create<Config> { emitter ->
            emitter.onSuccess(loadConfig(unitId))
        }
    }

    override fun getValue(unitId: String, key: String): String? {
        return loadConfig(unitId).getValue(key)
    }

    override fun updateConfig(unitId: String, config: Config) {
        val gson = Gson()
        val json = gson.toJson(config)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(unitId, json).apply()
    }

    private fun loadConfig(unitId: String): Config {
        val serializedJson = preferences.getString(unitId, null)
        val type = object : TypeToken<Config>() {}.type
        return serializedJson?.let {
            val config: Config? = try {
                Gson().fromJson(it, type)
            } catch (e: JsonParseException) {
                Config(HashMap())
            }
            config!!
        } ?: Config(HashMap())
    }
}

package com.zenvitec.lib.mock

import com.google.gson.Gson

/**
 * Collects mock replies in call order; chained add calls return this builder.
 */
class MockConfigsBuilder {
    private val gson = Gson()
    private val configs = mutableListOf<MockConfig>()

    /**
     * Create a mock file response
     * @param code Response code to set in the OkHttp Response
     * @param url Endpoint from which the mock response should be returned in the form of "v5/feeds/ads"
     * @param response Object used to represent the response
     */
    fun add(code: Int, url: String, response: Any): MockConfigsBuilder {
        // Default Gson turns the object into JSON text, honoring its @SerializedName annotations.
        val jsonResponse = gson.toJson(response)
        return add(code, url, jsonResponse)
    }

    /**
     * Create a mock file response
     * @param code Response code to set in the OkHttp Response
     * @param url Endpoint from which the mock response should be returned in the form of "v5/feeds/ads"
     * @param jsonResponse String representation of a JSON response
     */
    fun add(code: Int, url: String, jsonResponse: String): MockConfigsBuilder {
        // Entries are kept in insertion order; a repeated url adds another entry.
        configs.add(MockConfig(code, url, jsonResponse))
        return this
    }

    fun build(): List<MockConfig> {
        // Returns the builder's own list, so later add calls appear in it.
        return configs
    }
}

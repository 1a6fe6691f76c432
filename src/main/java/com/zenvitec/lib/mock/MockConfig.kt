/*
 * Holds one mock entry: a response code, an endpoint URL and a response body.
 */
package com.zenvitec.lib.mock

data class MockConfig(
    val code: Int,
    val url: String,
    val response: String,
)

/*
 * Wraps a URL string; relativeUrl joins by plain concatenation with no slash added, so "/v1" on
 * "x" gives "x/v1".
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {
    fun contains(text: String): Boolean {
        return url.contains(text)
    }

    fun relativeUrl(relativeUrl: String): ServerUrl =
        ServerUrl(url + relativeUrl)
}

package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {
    fun contains(str: String): Boolean {
        return url.contains(str)
    }

    /**
     * Plain concatenation with no slash inserted: base "x" plus "y" gives "xy", plus "/y" gives
     * "x/y".
     */
    fun relativeUrl(relativeUrl: String): ServerUrl =
        ServerUrl(url + relativeUrl)
}

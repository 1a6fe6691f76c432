/*
 * Builder.build returns the given url unchanged, adding no parameters or encoding.
 */
package com.zenvitec.buzzad.benefit.core.ad

class ImpressionUrlBuilder {

    class Builder(val url: String) {

        fun build(): String {
            return url
        }
    }

    companion object {
        const val TAG = "ImpressionUrlBuilder"
    }
}

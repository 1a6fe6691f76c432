/*
 * Exposes the SDK version as a constant string through a getter.
 */
package com.zenvitec.buzzvideo

internal object VersionProvider {
    val sdkVersion: String
        get() = "2.11.2"
}

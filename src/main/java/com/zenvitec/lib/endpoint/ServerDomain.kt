/*
 * Names the server domains whose base URLs are looked up by value.
 */
package com.zenvitec.lib.endpoint

enum class ServerDomain {
    BASE, INQUIRY, BUZZSCREEN_BASE, BOOSTER_API, POINTHUB_API
}

/*
 * Outcome for one permission: granted, or denied for anything else.
 */
package com.zenvitec.buzzlib.permission

enum class GrantStatus {
    GRANTED,
    DENIED,
}

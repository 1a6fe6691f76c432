/*
 * Outcome of a permission check, either granted or denied.
 */
package com.zenvitec.permission

enum class GrantStatus {
    GRANTED,
    DENIED,
}

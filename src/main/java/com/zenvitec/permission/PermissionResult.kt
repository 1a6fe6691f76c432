/*
 * Pairs a manifest permission string with its resulting grant status.
 */
package com.zenvitec.permission

data class PermissionResult(
    val permission: String,
    val grantStatus: GrantStatus,
)

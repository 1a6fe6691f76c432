/*
 * Wraps any manifest permission string as a runtime permission.
 */
package com.zenvitec.buzzlib.permission.internal.data.model

internal class RuntimePermission(override val manifestPermission: String) : Permission()

/*
 * Bus event that carries a list of permission results to its subscribers.
 */
package com.zenvitec.buzzlib.permission.internal.eventbus

import com.zenvitec.buzzlib.eventbus.BusEvent
import com.zenvitec.buzzlib.permission.PermissionResult

internal class PermissionCompleteEvent(
    val permissionResultList: List<PermissionResult>,
) : BusEvent()

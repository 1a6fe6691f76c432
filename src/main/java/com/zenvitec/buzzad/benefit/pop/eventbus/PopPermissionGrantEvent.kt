/*
 * An RxEvent carrying one showFeed flag, which is false unless a caller passes true.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

class PopPermissionGrantEvent(val showFeed: Boolean = false): RxEvent()

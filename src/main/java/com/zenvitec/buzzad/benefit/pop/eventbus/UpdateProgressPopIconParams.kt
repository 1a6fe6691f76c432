/*
 * Wraps one ProgressPopIconParams value so it can travel as an RxEvent.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.buzzad.benefit.pop.popmenu.ProgressPopIconParams
import com.zenvitec.lib.rxbus.RxEvent

class UpdateProgressPopIconParams(val progressPopIconParams: ProgressPopIconParams): RxEvent()

/*
 * Event published on RxBus once overlay permission is granted; showFeed defaults to false.
 */
package com.zenvitec.buzzad.benefit.pop.eventbus

class PromotionPopSuccess(val showFeed: Boolean = false) : RxEvent

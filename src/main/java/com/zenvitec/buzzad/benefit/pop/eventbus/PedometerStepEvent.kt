package com.zenvitec.buzzad.benefit.pop.eventbus

/**
 * The day's step count after a step (written from its callers: BuzzAdPopPedometer publishes it on
 * com.zenvitec.lib.rxbus.RxBus; the pedometer screens and the pop icon read count).
 */
class PedometerStepEvent(val count: Long)

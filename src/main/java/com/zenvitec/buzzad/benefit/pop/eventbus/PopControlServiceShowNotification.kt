package com.zenvitec.buzzad.benefit.pop.eventbus

/**
 * Asks the pop's control service to show its own notification again (written from its caller:
 * BuzzAdPopPedometer.deactivate publishes it on com.zenvitec.lib.rxbus.RxBus once the pedometer's
 * notification stops).
 */
class PopControlServiceShowNotification

package com.zenvitec.lib.rxbus

/**
 * The base of events posted on [RxBus] (written from its callers: the pop's
 * PopPermissionGrantEvent and UpdateProgressPopIconParams extend it).
 */
abstract class RxEvent

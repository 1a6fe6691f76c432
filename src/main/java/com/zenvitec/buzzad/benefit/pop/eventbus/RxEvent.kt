package com.zenvitec.buzzad.benefit.pop.eventbus

/**
 * What the pop's event bus carries (written from its callers: the pop's events implement it).
 */
interface RxEvent

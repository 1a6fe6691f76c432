package com.zenvitec.buzzlib.eventbus

/**
 * Marker of the events carried by [EventBus].
 */
public abstract class BusEvent

package com.zenvitec.booster.internal.feature.event.infrastructure

/**
 * A Room database holding the events table.
 */
interface EventDatabase {
    fun eventDao(): EventDao
}

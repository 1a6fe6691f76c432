/*
 * Holds a lucky box unit id and implements Serializable so it can be passed as a serialized value.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import java.io.Serializable

data class LuckyBoxUnit(
    val unitId: Long,
) : Serializable

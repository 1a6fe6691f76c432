/*
 * Contract with an init hook and a suspending step that returns an updated Creative.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import com.zenvitec.buzzad.benefit.core.models.Creative

interface CreativeSupplementService {
    fun init()

    suspend fun update(creative: Creative): Creative
}

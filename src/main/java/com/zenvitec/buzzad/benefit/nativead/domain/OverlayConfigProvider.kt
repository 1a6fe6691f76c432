/*
 * Supplies the OverlayConfig through one suspending call.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

interface OverlayConfigProvider {
    suspend fun getOverlayConfig(): OverlayConfig
}

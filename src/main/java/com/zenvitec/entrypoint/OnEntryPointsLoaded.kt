/*
 * Stores a loaded container and its load time in BuzzEntryPoint's shared state, then reports the
 * displayable types to the caller.
 */
package com.zenvitec.entrypoint

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointContainer

internal class OnEntryPointsLoaded(private val onSuccess: (List<BuzzEntryPointType>) -> Unit): (EntryPointContainer) -> Unit {
    override fun invoke(entryPointContainer: EntryPointContainer) {
        BuzzEntryPoint.container = entryPointContainer
        BuzzEntryPoint.cacheTime = System.currentTimeMillis()

        // Must follow the assignments above, because the type check reads the stored container.
        val availableTypes = BuzzEntryPoint.getAvailableEntryPointTypes()
        BuzzLog.d("BuzzEntryPoint", "Success: entry points, available types: $availableTypes")

        onSuccess(availableTypes)
    }
}

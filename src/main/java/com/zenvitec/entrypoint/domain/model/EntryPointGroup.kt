/*
 * Wraps entry points; the group shows if any item can, and filtering returns a copy minus hidden
 * ids.
 */
package com.zenvitec.entrypoint.domain.model

data class EntryPointGroup(
    val entryPoints: List<EntryPointItem> = emptyList()
) {
    fun canShow(): Boolean = entryPoints.any { it.canShow() }

    inline fun filterHiddenEntryPoints(isHiddenCheck: (Int) -> Boolean): EntryPointGroup =
        copy(entryPoints = entryPoints.filter { !isHiddenCheck(it.id) })
}

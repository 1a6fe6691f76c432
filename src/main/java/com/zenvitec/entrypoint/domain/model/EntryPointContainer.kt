/*
 * Holds one entry point group per display type, any of which may be null.
 */
package com.zenvitec.entrypoint.domain.model

data class EntryPointContainer(
    val nativeOverlay: EntryPointGroup?,
    val fab: EntryPointGroup?,
    val banner: EntryPointGroup?,
    val popup: EntryPointGroup?,
    val bottomSheet: EntryPointGroup?,
    val custom: EntryPointGroup?
)

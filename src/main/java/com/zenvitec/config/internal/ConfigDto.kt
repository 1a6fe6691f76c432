package com.zenvitec.config.internal

import unnamed.dhe

/**
 * One remote entry; its value arrives as a string whatever the entry's type.
 */
internal data class ConfigDto (
    @dhe("key") val key : String,
    @dhe("value") val value : String
)

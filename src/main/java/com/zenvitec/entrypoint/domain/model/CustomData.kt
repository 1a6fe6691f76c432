package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing custom entry point properties
 *
 * Contains the properties of entry points with CUSTOM type, including identifier.
 *
 * @property identifier The identifier for the custom entry point
 *
 * @see EntryPointItem.convertToCustomData
 */
data class CustomData(val identifier: String?)

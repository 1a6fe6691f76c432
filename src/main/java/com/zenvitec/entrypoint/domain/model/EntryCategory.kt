/*
 * Classifies an entry point as internal, external or unknown.
 */
package com.zenvitec.entrypoint.domain.model

enum class EntryCategory { INTERNAL, EXTERNAL, UNKNOWN }

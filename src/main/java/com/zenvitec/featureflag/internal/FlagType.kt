/*
 * Flag value types, each matched by the type string in an evaluation response.
 */
package com.zenvitec.featureflag.internal

internal enum class FlagType(val queryValue: String) {
    STRING("string"),
    INTEGER("integer"),
    BOOLEAN("boolean"),
}

/*
 * Holds a parsed flag value as a string, integer or boolean; toQueryString renders each as plain
 * text, so true becomes "true" and 5 becomes "5".
 */
package com.zenvitec.featureflag.internal

internal sealed class FlagValue {
    abstract fun toQueryString(): String

    data class StringValue(val value: String) : FlagValue() {
        override fun toQueryString(): String = value
    }

    data class IntegerValue(val value: Int) : FlagValue() {
        override fun toQueryString(): String = value.toString()
    }

    data class BooleanValue(val value: Boolean) : FlagValue() {
        override fun toQueryString(): String = value.toString()
    }
}

/*
 * Declares a callback that receives each changed value, contravariant in T.
 */
package com.zenvitec

interface Observer<in T> {
    fun onChanged(value: T)
}

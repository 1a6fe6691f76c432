/*
 * Builds a default Config and applies the given block to it.
 */
@file:JvmName("ConfigKt")

package com.zenvitec.buzzlib.imageloader

fun imageLoaderConfig(block: Config.() -> Unit): Config {
    return Config().apply(block)
}

/*
 * Collects creative maps through builder DSL functions, appending each built creative in call
 * order.
 */
package com.zenvitec.lib.mock.builder

class Creatives: ArrayList<Map<String, Any?>>() {
    fun creativeNative(block: CreativeNativeBuilder.() -> Unit) {
        add(CreativeNativeBuilder().apply(block).build())
    }

    fun creativeVideo(block: CreativeVideoBuilder.() -> Unit) {
        add(CreativeVideoBuilder().apply(block).build())
    }
}

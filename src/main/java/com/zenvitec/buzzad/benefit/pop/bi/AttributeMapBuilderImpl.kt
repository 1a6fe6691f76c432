package com.zenvitec.buzzad.benefit.pop.bi

/**
 * Builds the attributes of a pop event (written from its callers: BuzzAdPopPedometer and
 * PopHoverViewController hand a new one to PopEventTracker, which adds the pop unit to the
 * caller's attributes with it).
 */
class AttributeMapBuilderImpl {
    fun build(unitId: String, attributes: Map<String, Any>?): Map<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf()
        attributes?.let { map.putAll(it) }
        map[KEY_POP_UNIT_ID] = unitId
        return map
    }

    companion object {
        const val KEY_POP_UNIT_ID = "pop_unit_id"
    }
}

package com.zenvitec.lib.paramsbuilder

import com.zenvitec.lib.paramsbuilder.annotation.Key

/**
 * Turns a request object into request parameters: each field annotated with [Key] whose value is
 * not null becomes one entry, named by the key, valued by its string form.
 */
class ParamsBuilder {
    fun build(request: Any): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        var type: Class<*>? = request.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                val key = field.getAnnotation(Key::class.java) ?: continue
                field.isAccessible = true
                val value = field.get(request) ?: continue
                params[key.value] = value.toString()
            }
            type = type.superclass
        }
        return params
    }
}

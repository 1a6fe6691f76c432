// Stand-ins for R8-renamed internals of libraries (Compose runtime, kotlinx.serialization, lifecycle and others) that
// the decompiled unnamed/DispatchTask casts to in the cases holding those libraries' own lambdas; the published
// libraries have no such names. Only the members DispatchTask uses; they do nothing beyond what it needs.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

class cv2 {
    fun setCurrentOnBackCompleted(onBackCompleted: () -> Unit) {}
}

class xw2 {
    fun n(content: Any?, locals: Any?, parameter: Any?, force: Boolean) {}
}

class hfa(@JvmField val content: Any?, @JvmField val locals: Any?, @JvmField val parameter: Any?)

class ky2(@JvmField val b: Trace) {
    class Trace {
        fun stackTraceForValue(value: Any?): Any? = null
    }
}

class f65(@JvmField val a: Array<out Enum<*>>, @JvmField val b: SerialDescriptor?)

class a65(val serialName: String, val elementsCount: Int) {
    val names = ArrayList<String>()
    fun addElement(name: String) { names.add(name) }
}

val tge: SerialKind get() = SerialKind.ENUM

object dm8 {
    fun namingStrategy(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = null
    fun a(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) { map[name] = index }
}

class bx8
class by8

object cy8 {
    fun a(source: bx8, event: by8): Any? = null
}

class v2b
class z3e
object enf
object lec

object nge {
    class Builder {
        var builderAction: Any? = null
    }
    fun buildSerialDescriptor(serialName: String, kind: Any, typeParameters: Array<Any>, builder: Builder.() -> Unit): Any =
        Builder().apply(builder)
}

class hna(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

class p93 {
    fun recordWriteOf(value: Any?) {}
}

class f3h {
    companion object {
        fun g(list: List<*>, owner: f3h): Any? = null
    }
}

// Stand-in for kotlinx.serialization's serial descriptors.
package M9

import kotlin.reflect.KClass

interface g_2 {
    val a: String
    val e: List<String>
}

object c_2 {
    val i: Any = "OPEN"
}

class h_2(override val a: String, val b: Any, override val e: List<String>, val k: Array<g_2>) : g_2 {
    override fun equals(other: Any?) = other is h_2 && a == other.a && e == other.e && k.contentEquals(other.k)
    override fun hashCode() = 31 * (31 * a.hashCode() + e.hashCode()) + k.contentHashCode()
}

class b_2(val o: g_2, val k: KClass<*>) : g_2 {
    override val a = "${o.a}<${k.simpleName}>"
    override val e get() = o.e
    override fun equals(other: Any?) = other is b_2 && o == other.o && k == other.k
    override fun hashCode() = 31 * o.hashCode() + k.hashCode()
}

// Stand-in for kotlinx.serialization's descriptor hash helper.
package O9

object P {
    fun f(descriptor: M9.g_2, typeParameters: Array<M9.g_2>): Int =
        31 * (31 * descriptor.a.hashCode() + typeParameters.contentHashCode()) + descriptor.e.hashCode()
}

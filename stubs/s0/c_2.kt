// Stand-in for kotlinx.serialization's buildSerialDescriptor.
package s0

object c_2 {
    /**
     * Takes any name and kind without checks, unlike kotlinx.serialization's
     * buildSerialDescriptor, which rejects a blank name.
     */
    fun o(name: String, kind: Any, typeParameters: Array<M9.g_2>, builder: (MutableList<String>) -> Unit): M9.g_2 {
        val elements = ArrayList<String>()
        builder(elements)
        return M9.h_2(name, kind, elements, typeParameters)
    }
}

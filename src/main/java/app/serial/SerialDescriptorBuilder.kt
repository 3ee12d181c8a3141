/*
 * Mutable descriptor that grows by appending named child descriptors through element. A repeated
 * name is appended again rather than replaced. The kind may be null, and annotations start empty.
 */
package app.serial

class SerialDescriptorBuilder(override val serialName: String, val kind: SerialKind?) : SerialDescriptor {
    val elements = ArrayList<Pair<String, SerialDescriptor>>()
    var annotations: List<Annotation> = emptyList()

    companion object {
        fun element(builder: SerialDescriptorBuilder, name: String, descriptor: SerialDescriptor) {
            builder.elements += name to descriptor
        }
    }
}

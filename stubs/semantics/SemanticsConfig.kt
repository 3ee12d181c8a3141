// Stand-in for Compose UI's SemanticsConfiguration
package semantics

class SemanticsConfig : SemanticsReceiver {
    val props = LinkedHashMap<SemanticsKey<*>, Any?>()
    fun <T> set(key: SemanticsKey<T>, value: T) { props[key] = value }
}

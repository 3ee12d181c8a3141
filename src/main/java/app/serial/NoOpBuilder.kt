/*
 * Singleton builder function that leaves the given descriptor builder unchanged.
 */
package app.serial

class NoOpBuilder private constructor() : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(b: SerialDescriptorBuilder) {}
    companion object { @JvmField val INSTANCE = NoOpBuilder() }
}

/*
 * Descriptor interface that exposes only a serial name.
 */
package app.serial

interface SerialDescriptor {
    val serialName: String
}

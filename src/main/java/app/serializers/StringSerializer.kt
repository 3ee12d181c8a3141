/*
 * Exposes a descriptor named "kotlin.String" whose kind is null.
 */
package app.serializers

import app.serial.SerialDescriptor
import app.serial.SerialDescriptorBuilder

object StringSerializer {
    val descriptor: SerialDescriptor = SerialDescriptorBuilder("kotlin.String", null)
}

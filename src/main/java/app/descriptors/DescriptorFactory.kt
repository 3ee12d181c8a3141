/*
 * Builds a serial descriptor by creating a builder for the name and kind, running action on it,
 * and returning that same builder.
 */
package app.descriptors

import app.serial.SerialDescriptor
import app.serial.SerialDescriptorBuilder
import app.serial.SerialKind

object DescriptorFactory {
    fun build(name: String, kind: SerialKind, typeParams: Array<SerialDescriptor>, action: (SerialDescriptorBuilder) -> Unit): SerialDescriptor =
        SerialDescriptorBuilder(name, kind).also(action)
}

/*
 * The private constructor makes OPEN the only instance.
 */
package app.serial

class SerialKind private constructor() {
    companion object { val OPEN = SerialKind() }
}

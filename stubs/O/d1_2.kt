// Stand-in for an obfuscated Compose action holder (a function run by SwitchInvoker kind 21)
package O

fun interface d1_2 {
    fun invoke(): Any?
}

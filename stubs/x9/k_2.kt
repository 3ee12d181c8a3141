// Stand-in for Kotlin string helpers.
package x9

object k_2 {
    fun s0(text: String, missing: String): String = text.substringAfterLast('.', missing)
}

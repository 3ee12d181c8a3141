// Stand-in for Compose's geometry: a rectangle and packed-offset helpers.
package j0

class d_2(val a: Float, val b: Float, val c: Float, val d: Float)

object c_2 {
    val b = 0L

    fun b(first: Long, second: Long): Boolean = first == second
}

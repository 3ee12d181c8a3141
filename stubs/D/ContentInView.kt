// Stand-in for Compose foundation's scroll parts: the scrollable-container key and the bring-into-view node.
package D

import kotlin.coroutines.Continuation

class q0_2(val a: Any?) {
    companion object {
        val c = q0_2(false)
    }
}

class c_2(val a: () -> Any?, val b: Continuation<Unit>)

class f_2(val k: Long) {
    val f = Queue()
    var j = false
    val m = Animation()
    var p: j0.d_2? = null

    class Queue {
        val a = V.h_2<c_2>()
    }

    class Animation {
        var d = 0f
    }

    fun q(bounds: j0.d_2, size: Long): Long {
        val height = (size and 0xffffffffL).toFloat()
        val dy = when {
            (bounds.b >= 0f) == (bounds.d <= height) -> 0f
            Math.abs(bounds.b) < Math.abs(bounds.d - height) -> bounds.b
            else -> bounds.d - height
        }
        return if (dy == 0f) j0.c_2.b else dy.toRawBits().toLong() and 0xffffffffL
    }

    fun n(): j0.d_2? = p

    companion object {
        fun m(node: f_2): Float {
            val requests = node.f.a
            val bounds = (if (node.j) node.n() else null)
                ?: (if (requests.k()) (requests.a[0] as c_2).a.invoke() as j0.d_2? else null)
                ?: return 0f
            return Float.fromBits(node.q(bounds, node.k).toInt())
        }
    }
}

class O_2(val y: () -> Any?)

class X_2

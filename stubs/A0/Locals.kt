// Stand-in for Compose UI internals: the LocalView key, a clearable holder, a file producer and an action.
package A0

import java.io.File

object b0_2 {
    val f = Any()
}

class d0_2(var b: Any?)

class v_2(val a: () -> File) {
    fun invoke(): Any? = a()
}

class w0_2(val a: () -> Unit) {
    fun invoke() = a()
}

// Stand-in for DataStore's single-process store (file producer and the set of active files) and its serializer.
package N1

import java.io.File

class F_2(val a: () -> File) {
    companion object {
        val i: MutableSet<String> = LinkedHashSet()
        val j = Any()
    }
}

class h_2

// Stand-in for a multi-case predicate lambda; case 9 matches cleared references.
package O

import java.lang.ref.Reference

class H_2(val a: Int, val b: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (b) {
        9 -> (item as Reference<*>).get() == null
        else -> false
    }
}

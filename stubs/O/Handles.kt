// Stand-in for Compose text-field parts: two holders whose value slot is set to an event, and the events.
package O

class y0_2 {
    val e = Slot()

    class Slot {
        var v: Any? = null

        fun P(value: Any?): Any? {
            val old = v
            v = value
            return old
        }
    }

    companion object {
        fun a(holder: y0_2): Slot = holder.e
    }
}

enum class x0_2 { c }

class q1_2 {
    val e = y0_2.Slot()

    companion object {
        fun a(holder: q1_2): y0_2.Slot = holder.e
    }
}

enum class o1_2 { b }

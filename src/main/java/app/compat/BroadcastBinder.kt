/*
 * Abstract base class whose two untyped fields, holder and context, hold different things
 * depending on which constructor ran. Each method casts them to the type it needs, so a method
 * only works on an instance built by the matching constructor. setRange needs the no-argument
 * constructor's two-element array. registerReceiver and unregisterReceiver need an l.z_2 in holder
 * and keep the live receiver in context. e needs a Context plus a Class. wrapMenuItem keeps its
 * wrapper cache in holder.
 */
package app.compat

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import java.io.File
import java.util.Collections

abstract class BroadcastBinder : X2.r_2<Uri, Any?> {

    /**
     * Holds a two-element IntArray, a k7.a_2, a Class, an l.z_2 node or the menu wrapper map,
     * depending on the constructor and on later calls.
     */
    var holder: Any? = null
    /**
     * Holds a Context, an unmodifiable algorithm set, a String read by getText, or the currently
     * registered receiver.
     */
    var context: Any? = null

    constructor() {
        holder = IntArray(2)
    }

    constructor(capacity: Int) : super()

    constructor(context: Context) {
        this.context = context
    }

    constructor(algs: Set<*>?) {
        holder = k7.a_2()
        if (algs == null) {
            throw IllegalArgumentException("The supported JWS algorithm set must not be null")
        } else {
            context = Collections.unmodifiableSet(algs)
        }
    }

    constructor(context: Context, type: Class<*>) {
        this.context = context
        holder = type
    }

    constructor(initialNode: l.z_2) {
        holder = initialNode
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun onDetachInternal()

    abstract fun getTargetCount(): Int

    abstract fun resolveOffsets(index: Int): IntArray?

    abstract fun resolveRange(index: Int): IntArray?

    fun getText(): String =
        context as String? ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    fun setRange(start: Int, end: Int): IntArray? {
        // Negative or empty ranges give null, and the shared array is left unchanged. setRange(3,
        // 7) writes and returns [3, 7], the same array instance each time, so a later call
        // overwrites what an earlier caller holds.
        if (start < 0 || end < 0 || start == end) return null
        (holder as IntArray).apply {
            this[0] = start
            this[1] = end
        }
        return holder as IntArray
    }

    fun unregisterReceiver() {
        (context as I6.B_2?)?.let {
            try {
                (holder as l.z_2).o.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered
            }
            // Cleared even when unregistering threw, so the next registerReceiver builds a fresh
            // receiver.
            context = null
        }
    }

    fun registerReceiver() {
        // Unregisters first so the same receiver is never registered twice.
        unregisterReceiver()
        val intentFilter = createIntentFilter()
        // A filter with no actions leaves nothing registered, because the old receiver was already
        // removed above.
        if (intentFilter.countActions() == 0) return
        if (context as I6.B_2? == null) {
            context = I6.B_2(this, 2)
        }
        (holder as l.z_2).o.registerReceiver((context as I6.B_2), intentFilter)
    }

    override fun e(factory: X2.w_2): X2.q_2<Uri, Any?> {
        val dataClass = holder as Class<Any?>
        val nodeFactory = factory.b(File::class.java, dataClass)
        val uriFactory = factory.b(Uri::class.java, dataClass)
        return Y2.d_2(context as Context, nodeFactory, uriFactory, dataClass)
    }

    fun wrapMenuItem(base: MenuItem?): MenuItem? {
        if (base !is q1.a_2) {
            return base
        }
        // The wrapper map is created lazily, on the first item that needs wrapping.
        if (holder as z.k_2<*, *>? == null) {
            holder = z.k_2<q1.a_2?, MenuItem?>()
        }
        // Each base item maps to one wrapper, so repeated calls with the same item return the same
        // wrapper.
        var item = (holder as z.k_2<q1.a_2?, MenuItem?>).getOrDefault(base, null)
        if (item == null) {
            val wrapper = q.r_2(context as Context, base)
            item = wrapper
            (holder as z.k_2<q1.a_2?, MenuItem?>).put(base, wrapper)
        }
        return item
    }
}

/*
 * Zero-argument function whose fixed kind picks one of many unrelated actions performed on target.
 * invoke dispatches on kind and casts target to the type that branch expects, so a kind paired
 * with the wrong target type fails with a ClassCastException. Depending on the branch, the result
 * is Unit, a Boolean or a built object. Kind 28 delegates to resumeFrameAwaiter, and kind 5 runs a
 * two-phase search over a node tree.
 */
package app.compat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class SwitchInvoker(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Takes the pending continuation from recomposer.v() while holding the lock on recomposer.b.
     * It then throws a CancellationException caused by recomposer.d if the state is ShuttingDown
     * or earlier. Otherwise it resumes the continuation with Unit.
     */
    private fun resumeFrameAwaiter(): Any {
        val recomposer = target as U.y0_2
        val awaiter = synchronized(recomposer.b) {
            val continuation = recomposer.v()
            if ((recomposer.q.value as U.t0_2) <= U.t0_2.ShuttingDown) {
                val cause = recomposer.d
                val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                exception.initCause(cause)
                throw exception
            }
            continuation
        }
        // Resumed after leaving the synchronized block. A null continuation skips the resume.
        awaiter?.resumeWith(Result.success(Unit))
        return Unit
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as A0.d0_2).b = null
                Unit
            }
            1 -> {
                ((target as kotlin.jvm.internal.Ref.ObjectRef<*>).element as () -> Any?).invoke()
                Unit
            }
            2 -> android.support.v4.media.session.g_2.z((target as CoroutineScope).coroutineContext)
            3 -> {
                val localKey = D.q0_2.c
                val node = target as C.z_2
                // When the lookup gives true, the result is true. Otherwise the loop climbs the
                // ancestors and returns true at the first ViewGroup that delays child pressed
                // state, or false once a parent is not a ViewGroup.
                if (!(w8.f_2.a(node, localKey) as Boolean)) {
                    // Walk up the view hierarchy looking for a container that delays pressed state
                    var parent = (z0.g_2.p(node, A0.b0_2.f) as View).parent
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            return true
                        }
                        parent = parent.parent
                    }
                    return false
                }
                true
            }
            4 -> {
                (target as C.A_2).u.invoke()
                true
            }
            5 -> {
                // Looks for the first i0.r_2 node. It searches the node and its delegate chain
                // first, then its descendants, and returns false if none exists.
                val root: f0.m = target as C.M_2
                var focusTarget: i0.r_2? = null
                // The node itself and its delegates are searched before its children
                var current: f0.m? = root.a_3
                var delegates: V.h_2<f0.m>? = null
                while (current != null) {
                    if (current is i0.r_2) {
                        focusTarget = current
                        break
                    }
                    // Bit 0x400 in c selects which delegates are followed. With exactly one
                    // matching delegate the loop continues into it directly. With two or more, for
                    // example A and B, A and B are both pushed onto delegates and the walk resumes
                    // from z0.g_2.f(delegates).
                    if ((current.c and 0x400) != 0 && current is z0.n_2) {
                        var delegate = current.s
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c and 0x400) != 0) {
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = V.h_2()
                                        delegates.a = arrayOfNulls(16)
                                        delegates.c = 0
                                    }
                                    if (current != null) {
                                        delegates.c(current)
                                        current = null
                                    }
                                    delegates.c(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        // Re-examines the single matching delegate from the top of the loop.
                        if (count == 1) continue
                    }
                    current = z0.g_2.f(delegates)
                }
                if (focusTarget == null) {
                    val start = root.a_3
                    // The descendant search requires start.q to be true.
                    if (!start.q) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = V.h_2<f0.m>()
                    branches.a = arrayOfNulls(16)
                    branches.c = 0
                    val child = start.f
                    // With no first child, z0.g_2.b fills the stack from start instead.
                    if (child == null) {
                        z0.g_2.b(branches, start)
                    } else {
                        branches.c(child)
                    }
                    // Elements are taken from the end of branches, so traversal is last-in
                    // first-out.
                    search@ while (branches.k()) {
                        var next: f0.m? = branches.m(branches.c - 1)
                        // When bit 0x400 is clear in next.d, next is not examined itself. z0.g_2.b
                        // is applied to it and the loop moves to the next stack entry.
                        if ((next!!.d and 0x400) == 0) {
                            z0.g_2.b(branches, next)
                            continue
                        }
                        // Walks the sibling chain through f until one has bit 0x400 in c. Only
                        // that sibling and its delegates are searched, and then the break leaves
                        // the chain.
                        while (next != null) {
                            if ((next.c and 0x400) != 0) {
                                var nested: V.h_2<f0.m>? = null
                                while (next != null) {
                                    if (next is i0.r_2) {
                                        focusTarget = next
                                        break@search
                                    }
                                    if ((next.c and 0x400) != 0 && next is z0.n_2) {
                                        var delegate = next.s
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                if (++count == 1) {
                                                    next = delegate
                                                } else {
                                                    if (nested == null) {
                                                        nested = V.h_2()
                                                        nested.a = arrayOfNulls(16)
                                                        nested.c = 0
                                                    }
                                                    if (next != null) {
                                                        nested.c(next)
                                                        next = null
                                                    }
                                                    nested.c(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) continue
                                    }
                                    next = z0.g_2.f(nested)
                                }
                                break
                            }
                            next = next.f
                        }
                    }
                }
                val found = focusTarget ?: return false
                // Which of the two calls runs depends on found.s0().a, and its result is returned.
                if (found.s0().a) com.bumptech.glide.e_2.H(found) else r4.a_2.q(found, 7, i0.i_2.e)
            }
            6 -> {
                val scrollable = target as D.f_2
                // Works from the end of requests.a, resuming each request whose bounds are null or
                // compare equal to j0.c_2.b after scrollable.q. It stops at the first request that
                // fails, leaving it and those before it queued.
                val requests = scrollable.f
                // Resume queued requests whose bounds are already in view
                while (requests.a.k()) {
                    val vector = requests.a
                    if (vector.j()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (vector.a[vector.c - 1] as D.c_2).a.invoke() as j0.d_2?
                    if (bounds != null && !j0.c_2.b(scrollable.q(bounds, scrollable.k), j0.c_2.b)) {
                        break
                    }
                    vector.m(vector.c - 1).b.resumeWith(Result.success(Unit))
                }
                // Flag j is cleared only once the current bounds pass the same comparison.
                if (scrollable.j) {
                    val bounds = scrollable.n()
                    if (bounds != null && j0.c_2.b(scrollable.q(bounds, scrollable.k), j0.c_2.b)) {
                        scrollable.j = false
                    }
                }
                scrollable.m.d = D.f_2.m(scrollable)
                Unit
            }
            7 -> (target as D.O_2).y.invoke() as Boolean
            8 -> {
                val state = (target as G.f_2).a
                val base = (state.a.b as U.h0_2).c()
                // Example: g() of 250000 with a base of 1.5 gives 2.5 + 1.5 = 4.0.
                state.g() / 100000.0f + base
            }
            9 -> {
                H.K_2(target as c0.i_2, emptyList<Any?>())
            }
            10 -> {
                val paragraph = target as H0.a_2
                val textLocale = paragraph.a.k.textLocale
                val sequence = paragraph.d.h()
                J0.a_2(textLocale, sequence)
            }
            11 -> I0.f_2((target as I0.s_2).d)
            12 -> {
                val kind = M9.c_2.i
                val typeParameters = arrayOf<M9.g_2>()
                val serializer = target as K9.e_2
                // Builds a descriptor with no type parameters, then pairs it with serializer.a.
                val descriptor = s0.c_2.o("kotlinx.serialization.Polymorphic", kind, typeParameters, A.u_2(serializer, 25))
                M9.b_2(descriptor, serializer.a)
            }
            13 -> (target as L.C0_2).c()
            14 -> L.A0_2(target as D.X_2, 0.0f)
            15 -> {
                val descriptor = target as M9.h_2
                O9.P.f(descriptor, descriptor.k)
            }
            // Looks up the input method service through the context of the view held in target.b.
            16 -> ((target as e4.k_2).b as View).context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            17 -> BaseInputConnection((target as N0.C_2).a, false)
            18 -> {
                val activeFile = (target as N1.F_2).a() as File
                val path = activeFile.absolutePath
                // The check and the insert happen under the same lock, so two instances on one
                // path cannot both pass. A second instance for an already registered absolute path
                // throws instead of being added.
                synchronized(N1.F_2.j) {
                    val activeFiles = N1.F_2.i
                    if (activeFiles.contains(path)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $activeFile. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(path)
                }
                activeFile
            }
            19 -> {
                (target as A0.w0_2).invoke()
                true
            }
            20 -> O.y0_2.a(target as O.y0_2).P(O.x0_2.c)
            21 -> {
                (target as O.d1_2).invoke()
                true
            }
            22 -> O.q1_2.a(target as O.q1_2).P(O.o1_2.b)
            23 -> {
                val state = target as O.G0_2
                // Nothing is removed or notified while state.a is null.
                if (state.a != null) {
                    state.b.removeAll(O.H_2(1, 9))
                    val scope = state.c
                    if (scope != null) {
                        scope.b?.p(scope, null)
                    }
                }
                Unit
            }
            24 -> O6.o_2(target as N1.h_2)
            25 -> {
                val file = (target as A0.v_2).invoke() as File
                val name = file.name
                // substringAfterLast gives an empty string when there is no dot.
                // "settings.preferences_pb" passes, while "settings.pb" or "settings" throws.
                if (name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
                file
            }
            26 -> {
                val toggle = target as R.a_2
                // Reads and writes the same value holder, inverting the stored Boolean.
                val flipped = !(toggle.l.value as Boolean)
                toggle.l.value = flipped
                Unit
            }
            27 -> {
                // Groups the entries of group.a into LinkedHashSets that keep insertion order. Two
                // mappings with a = 1 and null b share key 1, while a mapping with a = 1 and b = x
                // goes under U.U_2(1, x).
                val entriesByKey = HashMap<Any, Any?>()
                val group = target as U.m0_2
                val size = group.a.size
                for (index in 0 until size) {
                    val mapping = group.a[index] as U.V_2
                    // Entries with extra data are keyed by both the id and the data
                    val key: Any = if (mapping.b != null) {
                        U.U_2(mapping.a, mapping.b)
                    } else {
                        mapping.a
                    }
                    var entries = entriesByKey[key]
                    if (entries == null) {
                        entries = LinkedHashSet<Any?>()
                        entriesByKey[key] = entries
                    }
                    (entries as LinkedHashSet<Any?>).add(mapping)
                }
                entriesByKey
            }
            28 -> resumeFrameAwaiter()
            else -> {
                val popup = target as Y0.q_2
                // True only when both the lookup result and popupContentSize are non-null.
                Y0.q_2.h(popup) != null && popup.popupContentSize != null
            }
        }
    }
}

package app.compat

import android.graphics.Paint
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.ui.node.a_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchInvokerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resumed = ArrayList<String>()

    private fun run(target: Any?, kind: Int) = SwitchInvoker(target, kind).invoke()
    /**
     * Resumed continuations append their names in order, so tests can check both which resumed and
     * the sequence.
     */
    private fun awaiter(name: String) = Continuation<Unit>(EmptyCoroutineContext) { resumed.add(name) }
    /**
     * The head's `h` is pointed back at the new node, and children are added in the given order.
     */
    private fun layout(head: f0.m?, vararg children: a_2) = a_2().apply { this.head = head; head?.h = this; this.children.addAll(children) }

    @Test fun plainKinds() {
        // Kind 0 clears `b` on the holder.
        val holder = A0.d0_2("x"); run(holder, 0); assertNull(holder.b)
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>(); ref.element = { resumed.add("ref") }; run(ref, 1)
        // Kind 2 cancels the job behind the scope.
        val job = Job(); run(CoroutineScope(job), 2); assertTrue(job.isCancelled)
        assertEquals(true, run(C.A_2 { resumed.add("click") }, 4))
        assertEquals(false, run(D.O_2 { false }, 7))
        assertEquals(3.5f, run(G.f_2(G.f_2.State(250000, G.f_2.Holder(U.h0_2(1f)))), 8))
        assertTrue((run(c0.i_2(), 9) as H.K_2).b.isEmpty())
        assertEquals("d", (run(I0.s_2("d"), 11) as I0.f_2).a)
        assertEquals(5, run(L.C0_2 { 5 }, 13))
        assertEquals(0f, (run(D.X_2(), 14) as L.A0_2).b)
        assertEquals(true, run(A0.w0_2 { resumed.add("w0") }, 19))
        assertEquals(true, run(O.d1_2 { resumed.add("d1") }, 21))
        val n = N1.h_2(); assertSame(n, (run(n, 24) as O6.o_2).a)
        val view = View(context)
        assertTrue(run(e4.k_2(view), 16) is InputMethodManager)
        assertTrue(run(N0.C_2(view), 17) is BaseInputConnection)
        val y = O.y0_2(); run(y, 20); assertEquals(O.x0_2.c, y.e.v)
        val q = O.q1_2(); run(q, 22); assertEquals(O.o1_2.b, q.e.v)
        val toggle = R.a_2(false); run(toggle, 26); assertEquals(true, toggle.l.value)
        // Only these four kinds run their lambdas, and the order follows the calls above.
        assertEquals(listOf("ref", "click", "w0", "d1"), resumed)
    }

    @Test fun kind3() {
        val view = View(context)
        val node = C.z_2().apply { e[A0.b0_2.f] = view }
        FrameLayout(context).addView(view)
        // Kind 3 returns false while the view has no scrolling ancestor.
        assertEquals(false, run(node, 3))
        ScrollView(context).addView(view.parent as View)
        // Once the view's parent is wrapped in a ScrollView, kind 3 returns true.
        assertEquals(true, run(node, 3))
        val local = C.z_2(); local.e[D.q0_2.c] = true
        // A node with the local flag set returns true without any view.
        assertEquals(true, run(local, 3))
    }

    @Test fun kind5Delegates() {
        val root = C.M_2()
        val target = i0.r_2(true)
        // Kind 5 reaches the target through `a_3` and its inner node, both carrying 0x400.
        root.a_3 = z0.n_2().apply { c = 0x400; s = f0.m().apply { c = 0x400; f = target } }
        assertEquals(true, run(root, 5)); assertTrue(target.u)
    }

    @Test fun kind5Children() {
        val root = C.M_2().apply { q = true }
        // A node with `q` set but nothing below it returns false.
        assertEquals(false, run(root, 5))
        val below = i0.r_2(true)
        root.f = below
        assertEquals(true, run(root, 5)); assertTrue(below.u)
        root.f = null
        val deep = i0.r_2(true)
        val later = i0.r_2(true)
        // The search is depth-first and stops at the first match. `deep` is reached through two
        // levels, and `later` is never touched.
        root.h = layout(root, layout(f0.m(), layout(z0.n_2().apply { c = 0x400; s = deep })), layout(later))
        assertEquals(true, run(root, 5))
        assertTrue(deep.u); assertFalse(later.u)
        val blocked = i0.r_2(false).apply { f = i0.r_2(true) }
        root.h = layout(root, layout(blocked))
        // A node built with false is passed over, but its `f` child is still reached.
        assertEquals(true, run(root, 5)); assertTrue((blocked.f as i0.r_2).u)
        val held = i0.r_2(true)
        blocked.f = z0.n_2().apply { c = 0x400; s = held }
        assertEquals(true, run(root, 5)); assertTrue(held.u)
        // A bare node throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(C.M_2(), 5) }
    }

    @Test fun kind6() {
        val node = D.f_2(100L)
        node.f.a.c(D.c_2({ j0.d_2(0f, 150f, 10f, 200f) }, awaiter("hidden")))
        node.f.a.c(D.c_2({ null }, awaiter("null")))
        node.f.a.c(D.c_2({ j0.d_2(0f, 10f, 10f, 50f) }, awaiter("shown")))
        node.j = true; node.p = j0.d_2(0f, 0f, 10f, 10f)
        // The rect of 150 to 200 stays queued. The null rect and the 0 to 50 rect resume, the
        // later-added one first.
        run(node, 6)
        assertEquals(listOf("shown", "null"), resumed)
        // One request remains. `j` is cleared, and `m.d` takes the 100 given at construction.
        assertEquals(1, node.f.a.c); assertFalse(node.j); assertEquals(100f, node.m.d)
    }

    @Test fun kind10() {
        // following(0) returns 5, the boundary at the end of "Hello".
        assertEquals(5, (run(H0.a_2(Paint().apply { textLocale = Locale.US }, "Hello world"), 10) as J0.a_2).a.following(0))
    }

    @Test fun kind12And15() {
        val d = run(K9.e_2(String::class), 12) as M9.b_2
        assertEquals("kotlinx.serialization.Polymorphic<String>", d.a)
        assertEquals(listOf("type", "value"), d.e)
        val p = arrayOf<M9.g_2>(d)
        assertNotEquals(run(M9.h_2("n", "k", listOf(), p), 15), run(M9.h_2("n", "k", listOf(), arrayOf()), 15))
        val fresh = arrayOf<M9.g_2>(run(K9.e_2(String::class), 12) as M9.b_2)
        // Equality compares type parameter descriptors by value, so a freshly built equal
        // descriptor matches.
        assertEquals(run(M9.h_2("n", "k", listOf(), p), 15), run(M9.h_2("n", "k", listOf(), fresh), 15))
        assertNotEquals(run(M9.h_2("n", "k", listOf(), p), 15), run(M9.h_2("n", "k", listOf(), arrayOf(run(K9.e_2(Int::class), 12) as M9.b_2)), 15))
    }

    @Test fun kind18() {
        val file = File.createTempFile("store", null)
        assertEquals(file, run(N1.F_2 { file }, 18))
        // A second, separate target yielding the same file throws, so the check spans instances.
        assertThrows(IllegalStateException::class.java) { run(N1.F_2 { file }, 18) }
    }

    @Test fun kind23() {
        val kept = WeakReference<Any>(this)
        val state = O.G0_2(null, mutableListOf(kept, WeakReference<Any>(null)))
        val owner = O.G0_2.Owner(); state.c = O.G0_2.Scope(owner)
        // Nothing is pruned while `a` is null, so the cleared reference is still there.
        run(state, 23); assertEquals(2, state.b.size)
        state.a = Any(); run(state, 23)
        // Once `a` is set, cleared references are dropped and the scope is registered once with
        // its owner.
        assertEquals(listOf(kept), state.b); assertSame(state.c, owner.a.single())
    }

    @Test fun kind25() {
        val file = File("a.preferences_pb")
        assertSame(file, run(A0.v_2 { file }, 25))
        // "a.preferences_pb" is accepted and "a.pb" is rejected.
        assertThrows(IllegalStateException::class.java) { run(A0.v_2 { File("a.pb") }, 25) }
    }

    @Test fun kind27() {
        val a = U.V_2("k", null); val b = U.V_2("k", null); val c = U.V_2("k", "d")
        val map = run(U.m0_2(listOf(a, b, c)), 27) as Map<*, *>
        // Entries are grouped by key and value. Equal key and value pairs share a set.
        assertEquals(setOf(a, b), map["k"]); assertEquals(setOf(c), map[U.U_2("k", "d")])
    }

    @Test fun kind28() {
        val r = U.y0_2(); run(r, 28)
        r.e = awaiter("frame"); run(r, 28)
        assertEquals(listOf("frame"), resumed)
        val cause = RuntimeException()
        // When shutting down with `d` set, kind 28 throws CancellationException caused by `d` and
        // leaves `e` unresumed.
        r.d = cause; r.q.value = U.t0_2.ShuttingDown; r.e = awaiter("late")
        val e = assertThrows(CancellationException::class.java) { run(r, 28) }
        assertSame(cause, e.cause); assertEquals(listOf("frame"), resumed)
    }

    @Test fun kindDefault() {
        val popup = Y0.q_2().apply { a = Any() }
        assertEquals(false, run(popup, 29))
        // Kinds 29 and 99 both take the default branch. The result turns on popupContentSize.
        popup.popupContentSize = 1L; assertEquals(true, run(popup, 99))
    }
}

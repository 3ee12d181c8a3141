/*
 * Tests placement-tracking helpers on the plain JVM. Coroutines launched on scope are only stored
 * in tasks and never run, so a test can count started animations without them finishing. Items a,
 * b and c are keyed by their chars, and rank orders them by position in "cab".
 */
package app.tracking

import H.*
import U5.OffsetMath.pack
import V0.PackedSize
import androidx.compose.ui.node.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TrackingTest {
    private val tasks = ArrayList<Runnable>()
    private val scope = CoroutineScope(Executor { tasks.add(it) }.asCoroutineDispatcher())
    private val abc = "abc".map { LayoutNode(it, false) }
    private val a = abc[0]
    private val b = abc[1]
    private val c = abc[2]
    private val rank = Mapper { "cab".indexOf(it as Char) }
    private val t = Tracker()

    private fun node(vertical: Boolean, vararg kids: Pair<Any, Long>) =
        LayoutNode(null, vertical).apply { kids.forEach { children.add(it.first); positions.add(it.second) } }

    private fun offset(item: LayoutItem) = (item.sizeState.value as PackedSize).packed

    @Test fun comparators() {
        // Kind 0 sorts by rank ascending (c=0, a=1, b=2), and kind 1 sorts descending.
        assertEquals(listOf(c, a, b), abc.sortedWith(KeyComparator(rank, 0)))
        assertEquals(listOf(b, a, c), abc.sortedWith(KeyComparator(rank, 1)))
        t.layout.keyFunction = rank
        val byIndex = IndexComparator(t.layout, 0)
        assertEquals(listOf(c, a, b), abc.sortedWith(byIndex))
        t.layout.keyFunction = Mapper { "bca".indexOf(it as Char) }
        // The comparator reads keyFunction at each compare, so switching it to "bca" reorders the
        // list with the same comparator.
        assertEquals(listOf(b, c, a), abc.sortedWith(byIndex))
        assertEquals(listOf(a, c, b), abc.sortedWith(IndexComparator(t.layout, 1)))
    }

    @Test fun applyPlacement() {
        val i = LayoutItem(scope)
        val j = LayoutItem(scope)
        NodeLayout.applyPlacement(node(true, i to pack(5, 100), j to pack(7, 160)), 40)
        // Children shift along the vertical axis so that the first lands at 40. The shift is
        // 40-100=-60, which takes j from 160 to 100 while x stays.
        assertEquals(listOf(pack(5, 40), pack(7, 100)), listOf(i.placedOffset, j.placedOffset))
        NodeLayout.applyPlacement(node(false, "not an item" to pack(10, 2), j to pack(30, 9)), -10)
        // A child that is not a LayoutItem is skipped, but its position still sets the shift:
        // -10-10=-20 moves j's x from 30 to 10.
        assertEquals(pack(10, 9), j.placedOffset)
    }

    @Test fun animateOffsets() {
        val moved = LayoutItem(scope)
        val still = LayoutItem(scope)
        val n = node(true, moved to pack(10, 20), still to pack(0, 5))
        NodeLayout.animateOffsets(n)
        n.positions[0] = pack(10, 50)
        moved.setAnimatedOffset(pack(1, 2))
        NodeLayout.animateOffsets(n)
        assertEquals(pack(10, 50), moved.placedOffset)
        // The item moved from y 20 to 50, so its animated offset (1, 2) gains 20-50 and becomes
        // (1, -28).
        assertEquals(pack(1, -28), offset(moved))
        // Only the moved item starts animating, and exactly one coroutine was launched.
        assertTrue(moved.animating && !still.animating && tasks.size == 1)
    }

    @Test fun resetSessionJob() {
        t.node = a_2()
        t.session.lastSession = 3
        t.layout.selectedKeys.add("k")
        t.layout.keyFunction = rank
        // invoke completes without suspending, then resets the range, lastSession, selected keys,
        // key function and pending index, and requests a relayout.
        assertSame(Unit, ResetSessionJob(t, 1, 3, null).invoke(scope, null))
        assertEquals(listOf(1, 3), listOf(t.session.rangeFrom, t.session.rangeTo))
        assertTrue(t.session.lastSession == null && t.layout.selectedKeys.isEmpty() && t.node.relayoutRequested)
        assertSame(Defaults.identity, t.layout.keyFunction)
        assertEquals(-1, t.layout.pendingIndex)
    }

    @Test fun contextElement() {
        val x = ContextElement(t)
        val y = ContextElement(t)
        val collect = { acc: Any?, e: Any? -> (acc as List<*>) + e }
        assertEquals(listOf(x), x.fold(emptyList<Any>(), collect))
        // fold visits x, then y, in the combined context.
        assertEquals(listOf(x, y), x.plus(y).fold(emptyList<Any>(), collect))
        assertTrue(x.any { it === x } && !x.any { it === y })
    }

    @Test fun emptyState() = with(EmptyState.EMPTY) { assertTrue(itemCount() == 0 && columnCount() == 0 && items().isEmpty()) }

    @Test fun suspendCallResumesRunStep() {
        var call: SuspendCall? = null
        val handle = object : C.SessionHandle {}
        // The block suspends, so runStep returns COROUTINE_SUSPENDED and lastSession stays null
        // until the captured SuspendCall is resumed.
        assertSame(COROUTINE_SUSPENDED, t.runStep({ _, k -> call = k as SuspendCall; COROUTINE_SUSPENDED }, handle, null))
        assertNull(t.session.lastSession)
        assertEquals("done", call!!.invokeSuspend("done"))
        // Resuming returns the block's result, and only then is the handle recorded.
        assertSame(handle, t.session.lastSession)
    }
}
